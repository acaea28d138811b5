/*
 * Lets one Flow class stand for three transformations of an upstream flow. On each collect it
 * wraps the downstream collector in the mapper for its mode and collects upstream into that
 * wrapper, so upstream values go to the wrapper, which holds dest. Nothing runs until collect is
 * called, and each call builds a fresh wrapper, so separate collections share no wrapper state.
 * The return value follows the suspend-function convention: the COROUTINE_SUSPENDED marker passes
 * up unchanged, and any other result becomes Unit.
 */
package com.calnonia.home.ui.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream through a collector wrapper chosen by {@code mode}.
 */
public final class ContactFlowMapper implements Flow {
    public final int mode;
    public final Flow upstream;

    /**
     * Mode 0 wraps the collector in HomeListFlowMapper, 1 in ContactListMerger, and any other value
     * in ContactOfficialFlowMapper.
     */
    public ContactFlowMapper(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector dest, Continuation continuation) {
        int mode = this.mode;
        Flow upstream = this.upstream;
        switch (mode) {
            case 0: {
                HomeListFlowMapper wrappedDest = new HomeListFlowMapper(dest);
                // Collection reuses the caller's continuation. If upstream suspends, returning the
                // marker makes the caller suspend too, and the caller later resumes through that
                // continuation.
                Object collecResult = upstream.collect(wrappedDest, continuation);
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Example: an upstream that finishes without suspending returns something other
                // than the marker, so collect reports Unit; one waiting on a slow emission returns
                // COROUTINE_SUSPENDED.
                if (collecResult == coroutineSuspended) {
                    return collecResult;
                } else {
                    return Unit.INSTANCE;
                }
            }
            // Same collect-and-return steps as mode 0, with ContactListMerger as the wrapper.
            case 1: {
                ContactListMerger wrappedDest = new ContactListMerger(dest);
                Object collecResult = upstream.collect(wrappedDest, continuation);
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (collecResult == coroutineSuspended) {
                    return collecResult;
                } else {
                    return Unit.INSTANCE;
                }
            }
            // Any mode other than 0 and 1, for example 2 or -1, lands here.
            default: {
                ContactOfficialFlowMapper wrappedDest = new ContactOfficialFlowMapper(dest);
                Object collecResult = upstream.collect(wrappedDest, continuation);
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
