/*
 * Builds a table from ChatroomCommand ordinals to small case numbers, once, when the class is
 * first initialized.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import com.calnonia.main.chatroom.ChatroomCommand;

public abstract class ChatroomCommandSwitchMap {
    public static final int[] $SwitchMap$com$kps$main$chatroom$ChatroomCommand;

    static {
        // The array has one slot per enum constant; InviteSeat, AgreeApply, Kick and Black get 1
        // to 4, and every other command stays 0.
        int[] commandMap = new int[ChatroomCommand.values().length];
        try {
            commandMap[ChatroomCommand.InviteSeat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[ChatroomCommand.AgreeApply.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[ChatroomCommand.Kick.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[ChatroomCommand.Black.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kps$main$chatroom$ChatroomCommand = commandMap;
    }
}
