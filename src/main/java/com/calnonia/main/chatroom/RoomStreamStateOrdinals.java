/*
 * Maps RoomStreamState ordinals to 1 for ADD and 2 for DELETE; other constants stay 0, and a
 * constant absent at run time is skipped through the caught NoSuchFieldError.
 */
package com.calnonia.main.chatroom;

import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.RoomStreamState;

public abstract class RoomStreamStateOrdinals {
    public static final int[] $SwitchMap$com$alexandria$sage$xolmedia$proxy$XoLEvent$Companion$RoomStreamState;

    static {
        int[] map = new int[RoomStreamState.values().length];
        try {
            map[RoomStreamState.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomStreamState.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$alexandria$sage$xolmedia$proxy$XoLEvent$Companion$RoomStreamState = map;
    }
}
