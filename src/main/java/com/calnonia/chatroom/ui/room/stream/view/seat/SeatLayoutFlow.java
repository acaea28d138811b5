/*
 * A flow that collects a seat state flow and passes each value through SeatItemsMapper, which
 * holds the layout and the downstream collector.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SeatLayoutFlow implements Flow {

    public final ChatroomSeatLayout layout;
    public final Flow upstream;

    public SeatLayoutFlow(StateFlow upstream, ChatroomSeatLayout layout) {
        this.upstream = upstream;
        this.layout = layout;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        Object invoke = upstream.collect(new SeatItemsMapper(collector, layout), cont);
        // Follows the suspend convention: the suspension marker is returned unchanged, and any
        // other result becomes Unit.
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? invoke
                : Unit.INSTANCE;
    }
}
