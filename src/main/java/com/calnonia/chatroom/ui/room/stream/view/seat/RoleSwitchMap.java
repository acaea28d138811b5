/*
 * Maps ChatroomRole ordinals to case numbers in a static initializer: RoomOwner 1, Manager 2,
 * Common 3.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import com.calnonia.main.chatroom.model.ChatroomRole;

public abstract class RoleSwitchMap {
    public static final int[] $SwitchMap$com$kps$main$chatroom$model$ChatroomRole;

    static {
        int[] roleMap = new int[ChatroomRole.values().length];
        // A NoSuchFieldError for a constant missing from the loaded enum is swallowed, which
        // leaves that slot 0 and lets class setup finish.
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
    }
}
