/*
 * Wraps an upstream flow, and on collection feeds it through one of four collector wrappers chosen
 * by the type fixed at construction. Each wrapper is given the downstream collector.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SeatActionFlow<T> implements Flow<T> {

    public final Flow upstream;
    public final int type;

    public SeatActionFlow(Flow upstream, int type) {
        this.type = type;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation scope) {
        Object it;
        // Types 0, 1 and 2 select EmptyListFilterCollector, SeatCountCollector and
        // RequestListMapCollector; any other value, such as 3 or -1, falls through to
        // EmptyCheckCollector.
        switch (type) {
            case 0:
                it = upstream.collect(new EmptyListFilterCollector(collector), scope);
                // Returns the suspension marker unchanged so the caller suspends as well; any
                // other result means collection has finished, so Unit is returned.
                return it == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? it : Unit.INSTANCE;
            case 1:
                it = upstream.collect(new SeatCountCollector(collector), scope);
                return it == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? it : Unit.INSTANCE;
            case 2:
                it = upstream.collect(new RequestListMapCollector(collector), scope);
                return it == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? it : Unit.INSTANCE;
        }
        it = upstream.collect(new EmptyCheckCollector(collector), scope);
        return it == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? it : Unit.INSTANCE;
    }
}
