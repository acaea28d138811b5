/*
 * Collects UserInfoState emissions and returns Unit for each without acting on them. One shared
 * INSTANCE can serve every caller.
 */
package com.calnonia.mine.fragment;

import com.calnonia.mine.state.UserInfoState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * User Info
 */
public final class UserInfoStateCollector implements FlowCollector {
    public static final UserInfoStateCollector INSTANCE = new UserInfoStateCollector();

    public UserInfoStateCollector() {/* NOOP */}

    @Override
    public Object emit(Object obj, Continuation cont) {
        // A non-null value that is not a UserInfoState makes this cast throw ClassCastException.
        UserInfoState state = (UserInfoState) obj;
        return Unit.INSTANCE;
    }
}
