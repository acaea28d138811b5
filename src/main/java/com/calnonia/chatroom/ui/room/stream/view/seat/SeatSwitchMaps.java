/*
 * Builds four static tables in one class initializer, for ChatroomRole, SeatStatus, SeatAction and
 * UserAction. Each table turns an enum ordinal into a case number counted up from 1 in listing
 * order. The role, seat status and user action tables hold the same numbers as RoleSwitchMap,
 * SeatStatusSwitchMap and RoleUserActionSwitchMap, so either source gives the same number for a
 * constant. Each array is filled completely before its field is assigned, and no table reads
 * another.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import com.calnonia.main.chatroom.SeatStatus;
import com.calnonia.main.chatroom.model.ChatroomRole;

public abstract class SeatSwitchMaps {
    public static final int[] $SwitchMap$com$kps$main$chatroom$model$ChatroomRole;
    public static final int[] $SwitchMap$com$kps$main$chatroom$SeatStatus;
    public static final int[] $SwitchMap$com$kps$chr$ui$room$stream$fgm$view$seat$SeatAction;
    public static final int[] $SwitchMap$com$kps$chr$ui$room$stream$fgm$view$seat$UserAction;

    static {
        // The length follows the enum's current constant count, so adding a role grows the table,
        // and the new slot stays 0 until it is listed here.
        int[] roleMap = new int[ChatroomRole.values().length];
        try {
            roleMap[ChatroomRole.RoomOwner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ChatroomRole.Manager.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ChatroomRole.Common.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kps$main$chatroom$model$ChatroomRole = roleMap;
        // The seat statuses are numbered Empty 1, GoldEmpty 2, Locked 3, Taken 4, TakenByMe 5 and
        // OfflineWaiting 6.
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
        // Eleven SeatActions are listed: ShowUserInfo is 1, LockMic is 10 and UnlockMic is 11. A
        // switch over this table uses these numbers rather than the ordinals.
        int[] seatActionMap = new int[SeatAction.values().length];
        // Each assignment has its own try block, so a constant missing from the loaded SeatAction
        // class leaves only its own slot 0, and the later actions are still numbered.
        try {
            seatActionMap[SeatAction.ShowUserInfo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.LeaveMicForce.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.MuteMicForce.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.RemoveMuteMicForce.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.JoinMic.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.LeaveMic.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.MuteMic.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.RemoveMuteMic.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.InviteUserJoinMic.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.LockMic.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            seatActionMap[SeatAction.UnlockMic.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kps$chr$ui$room$stream$fgm$view$seat$SeatAction = seatActionMap;
        // The UserAction numbering equals the copy in RoleUserActionSwitchMap:
        // AddManagerPermission 1, RemoveManagerPermission 2, and so on up to Report 7.
        int[] userActionMap = new int[UserAction.values().length];
        try {
            userActionMap[UserAction.AddManagerPermission.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userActionMap[UserAction.RemoveManagerPermission.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userActionMap[UserAction.LeaveRoomForce.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userActionMap[UserAction.BlackUser.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            userActionMap[UserAction.MuteMessageForce.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            userActionMap[UserAction.RemoveMuteMessageForce.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            userActionMap[UserAction.Report.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kps$chr$ui$room$stream$fgm$view$seat$UserAction = userActionMap;
    }
}
