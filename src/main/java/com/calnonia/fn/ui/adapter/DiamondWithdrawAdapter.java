package com.calnonia.fn.ui.adapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 钻石提现列表适配器
 */
public final class DiamondWithdrawAdapter extends com.drakeet.multitype.d_2 {
    public final Lazy mDelegation1 = LazyKt.lazy(DiamondWithdrawAdapter$mDelegation1$2.INSTANCE);

    public DiamondWithdrawAdapter() {
        // Reading the lazy delegation at construction registers DiamondWithdrawItem before any
        // item is bound.
        this.e(DiamondWithdrawItem.class, (DiamondWithdrawDelegation) this.mDelegation1.getValue());
    }
}
