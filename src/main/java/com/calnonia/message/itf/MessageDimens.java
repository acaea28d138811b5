package com.calnonia.message.itf;

import com.vallelia.common.base.AppBaseExtendKt;

public final class MessageDimens {
    public static final MessageDimens DEFAULT = new MessageDimens();

    /**
     * 100 dp in pixels, computed once when the class is initialized.
     */
    public static final int SIZE_100DP = AppBaseExtendKt.dpToPxInt(100);

    /** 54 dp in pixels: how far up the finger must move to reach the cancelling zone. */
    public final int MARGIN_BOTTOM_54 = AppBaseExtendKt.dpToPxInt(54);
}
