/*
 * MultiType adapter that renders DataWrapper items with a single DiamondWithdrawDelegation, which
 * DiamondWithdrawDelegationFactory creates lazily.
 */
package com.calnonia.fn.ui.adapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 钻石提现列表适配器
 */
public final class DiamondWithdrawAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    public final Lazy mDelegation1 = LazyKt.lazy(DiamondWithdrawDelegationFactory.INSTANCE);

    public DiamondWithdrawAdapter() {
        // Registering forces the lazy value, so getDelegation returns the same instance bound to
        // DataWrapper.
        this.register(DataWrapper.class, (DiamondWithdrawDelegation) this.mDelegation1.getValue());
    }

    public final DiamondWithdrawDelegation getDelegation() {
        return (DiamondWithdrawDelegation) this.mDelegation1.getValue();
    }
}
