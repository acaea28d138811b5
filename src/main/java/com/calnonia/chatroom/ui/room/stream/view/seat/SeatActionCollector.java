/*
 * Handles chatroom command events collected from a flow by launching coroutines in the given scope
 * that act on the seat layout. Only events for the current user are handled, and the command's raw
 * ordinal picks one of four coroutine bodies.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import com.calnonia.main.chatroom.ChatroomCommandEvent;

import app.coroutine.CoroutineLauncher;
import dispatcher.SharedDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.e0;
import kotlinx.coroutines.r0_2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.o_2;

public final class SeatActionCollector implements FlowCollector {

    public final e0 scope;
    public final ChatroomSeatLayout layout;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ChatroomCommandEvent it = (ChatroomCommandEvent) value;
        // Events for other receivers, and ordinals with no case, do nothing and still return Unit.
        if (it.meIsReceiverUid) {
            // Switches on the raw ordinal, not a lookup table, so cases 10, 7, 22 and 23 depend on
            // the declaration order of ChatroomCommand. Inserting or reordering constants changes
            // which command runs which block.
            switch (it.command.ordinal()) {
                case 10:
                    SharedDispatcher lifecycleScope = r0_2.a;
                    CoroutineLauncher.launch(
                            scope,
                            o_2.a,
                            null,
                            new ChatroomSeatLayout$onCreate$1$2$1$1(layout, it, null),
                            2
                    );
                    break;
                // Unlike the other cases, this launch passes null as the second argument and 3 as
                // the last, and it gives the event itself to the coroutine body along with the
                // layout.
                case 7:
                    CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            new ChatroomSeatLayout$onCreate$1$2$1$2(it, layout, null),
                            3
                    );
                    break;
                case 22:
                    lifecycleScope = r0_2.a;
                    CoroutineLauncher.launch(
                            scope,
                            o_2.a,
                            null,
                            new ChatroomSeatLayout$onCreate$1$2$1$4(layout, null),
                            2
                    );
                    break;
                case 23:
                    lifecycleScope = r0_2.a;
                    CoroutineLauncher.launch(
                            scope,
                            o_2.a,
                            null,
                            new ChatroomSeatLayout$onCreate$1$2$1$3(layout, null),
                            2
                    );
            }
        }
        return Unit.INSTANCE;
    }

    public SeatActionCollector(e0 scope, ChatroomSeatLayout layout) {
        this.scope = scope;
        this.layout = layout;
    }
}
