/*
 * Builds a static table from SeatStatus ordinals to case numbers for six statuses in listing
 * order, from Empty as 1 to OfflineWaiting as 6.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import com.calnonia.main.chatroom.SeatStatus;

public abstract class SeatStatusSwitchMap {
    public static final int[] $SwitchMap$com$kps$main$chatroom$SeatStatus;

    static {
        // The array has one slot per SeatStatus constant, so a status that is not listed, or is
        // listed but missing at runtime, reads as 0.
        int[] seatStatusMap = new int[SeatStatus.values().length];
        try {
            seatStatusMap[SeatStatus.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            seatStatusMap[SeatStatus.GoldEmpty.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            seatStatusMap[SeatStatus.Locked.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            seatStatusMap[SeatStatus.Taken.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            seatStatusMap[SeatStatus.TakenByMe.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            seatStatusMap[SeatStatus.OfflineWaiting.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kps$main$chatroom$SeatStatus = seatStatusMap;
    }
}
