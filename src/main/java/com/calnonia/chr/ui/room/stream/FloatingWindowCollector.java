/*
 * Flow collector that shows or hides the chatroom floating window for each emitted pair of window
 * state and chatroom action. It shows the window only when needShow is set and the action is
 * RoomLoggedIn; any other pair hides it. The shared isShowingWindow flag is flipped with
 * compareAndSet, so show and hide each launch once per change of state and repeated emissions do
 * nothing.
 */
package com.calnonia.chr.ui.room.stream;

import com.calnonia.main.chatroom.ChatroomAction;
import com.calnonia.main.chatroom.RoomLoggedIn;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FloatingWindowCollector implements FlowCollector {
    public static final FloatingWindowCollector INSTANCE = new FloatingWindowCollector();

    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        WindowState windowState = (WindowState) pair.component1();
        ChatroomAction chatroomAction = (ChatroomAction) pair.component2();
        if (windowState.needShow && (chatroomAction instanceof RoomLoggedIn)) {
            ChatroomFloatingWindowManager chatroomFloatingWindowManager = ChatroomFloatingWindowManager.INSTANCE;
            chatroomFloatingWindowManager.getClass();
            // For example, when the flag is false and a showing RoomLoggedIn pair arrives, the
            // flag becomes true and the window is shown. An identical second emission fails the
            // compare and launches nothing.
            if (((AtomicBoolean) ChatroomFloatingWindowManager.isShowingWindow.getValue()).compareAndSet(false, true)) {
                chatroomFloatingWindowManager.launchShowWindow((RoomLoggedIn) chatroomAction);
            }
        } else {
            ChatroomFloatingWindowManager chatroomFloatingWindowManager2 = ChatroomFloatingWindowManager.INSTANCE;
            chatroomFloatingWindowManager2.getClass();
            if (((AtomicBoolean) ChatroomFloatingWindowManager.isShowingWindow.getValue()).compareAndSet(true, false)) {
                chatroomFloatingWindowManager2.launchHideWindow();
            }
        }
        // Returns Unit right away, so collecting never suspends here.
        return Unit.INSTANCE;
    }
}
