/*
 * Sets each emitted number as the span count of a grid layout manager, so the grid's span count
 * follows the flow.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SpanCountCollector implements FlowCollector {

    public final GridLayoutManager layoutManager;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any Number is truncated by intValue, so 3.7 becomes 3; a value that is not a Number
        // throws ClassCastException.
        int it = ((Number) value).intValue();
        GridLayoutManager lifecycleScope = layoutManager;
        // A null manager turns the emission into a no-op.
        if (lifecycleScope != null) {
            lifecycleScope.setSpanCount(it);
        }
        return Unit.INSTANCE;
    }

    public SpanCountCollector(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
