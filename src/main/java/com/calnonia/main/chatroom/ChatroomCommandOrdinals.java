/*
 * Builds a lookup from ChatroomCommand ordinals to the case numbers 1 to 16, one number per listed
 * constant. The array has one slot per enum constant, and constants not listed keep the default 0.
 */
package com.calnonia.main.chatroom;

public abstract class ChatroomCommandOrdinals {
    public static final int[] $SwitchMap$com$kps$main$chatroom$ChatroomCommand;

    static {
        int[] map = new int[ChatroomCommand.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError only for that slot, which stays 0, and the rest of the table
        // still fills.
        try {
            // Example: if CheckSeatChange had ordinal 5, map[5] would become 1, and a switch on
            // this table would reach case 1 for it.
            map[ChatroomCommand.CheckSeatChange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.ChangeSeatCount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.OfflineSeat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.JoinSeat.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.LeaveSeat.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.LockSeat.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.UnlockSeat.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.MuteSeatSelf.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.CancelSelfMuteSeat.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.MuteSeatByManager.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.RemoveMuteSeatByManager.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.KickSeat.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.Kick.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.Black.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.SetAdmin.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatroomCommand.CancelAdmin.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Published once filled; the field is final but the array's contents can still be written
        // by any code.
        $SwitchMap$com$kps$main$chatroom$ChatroomCommand = map;
    }
}
