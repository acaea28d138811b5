package com.calnonia.message.itf;

import com.vallelia.common.base.AppBaseExtendKt;

public final class MessageDimens {
    public static final MessageDimens DEFAULT = new MessageDimens();

    /**
     * 100 dp in pixels, computed once when the class is initialized.
     */
    public static final int SIZE_100DP = AppBaseExtendKt.dpToPxInt(100);
}
