/*
 * Builds two static tables, one for ChatroomRole ordinals and one for UserAction ordinals, and
 * each maps the listed constants to case numbers counted from 1. Each array is filled completely
 * in the static initializer before its field is assigned.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import com.calnonia.main.chatroom.model.ChatroomRole;

public abstract class RoleUserActionSwitchMap {
    public static final int[] $SwitchMap$com$kps$main$chatroom$model$ChatroomRole;
    public static final int[] $SwitchMap$com$kps$chr$ui$room$stream$fgm$view$seat$UserAction;

    static {
        // Uses the same role numbering as RoleSwitchMap: RoomOwner 1, Manager 2, Common 3, and any
        // other role reads as 0.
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
        // UserAction numbers follow the listing order, so AddManagerPermission is 1 and Report is
        // 7. A switch over this table uses these numbers rather than the ordinals, and a 0 slot
        // matches no listed action.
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
