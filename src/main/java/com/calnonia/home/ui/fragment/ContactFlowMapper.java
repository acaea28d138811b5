package com.calnonia.home.ui.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.w2_2;

/**
 * Flow that collects the upstream through a collector wrapper chosen by {@code mode}.
 */
public final class ContactFlowMapper implements kotlinx.coroutines.flow.h_2 {
    public final int mode;
    public final kotlinx.coroutines.flow.h_2 upstream;

    /**
     * Mode 0 wraps the collector in BinderCallback, 1 in ChatroomService, and any other value in
     * PremiumUidStyles.
     */
    public ContactFlowMapper(w2_2 upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    /**
     * Builds a fresh wrapper for each collection, so separate collectors never share wrapper
     * state.
     */
    @Override
    public final Object a(kotlinx.coroutines.flow.i_2 dest, Continuation continuation) {
        int mode = this.mode;
        kotlinx.coroutines.flow.h_2 upstream = this.upstream;
        switch (mode) {
            case 0: {
                BinderCallback wrappedDest = new BinderCallback(dest);
                Object collecResult = upstream.a(wrappedDest, continuation);
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // COROUTINE_SUSPENDED passes through unchanged so the caller suspends; any
                // completed result is replaced with Unit.
                if (collecResult == coroutineSuspended) {
                    return collecResult;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                ChatroomService wrappedDest = new ChatroomService(dest);
                Object collecResult = upstream.a(wrappedDest, continuation);
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (collecResult == coroutineSuspended) {
                    return collecResult;
                } else {
                    return Unit.INSTANCE;
                }
            }
            default: {
                PremiumUidStyles wrappedDest = new PremiumUidStyles(dest);
                Object collecResult = upstream.a(wrappedDest, continuation);
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (collecResult == coroutineSuspended) {
                    return collecResult;
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
