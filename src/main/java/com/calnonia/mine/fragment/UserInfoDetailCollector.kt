/*
 * Flow step that turns each UserInfoState into its userInfo, emitting null downstream for a null
 * state.
 */
package com.calnonia.mine.fragment

import com.calnonia.mine.state.UserInfoState
import kotlinx.coroutines.flow.FlowCollector

class UserInfoDetailCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // Maps each state to its user details.
    override suspend fun emit(value: Any?) {
        downstream.emit(value = (value as UserInfoState?)?.userInfo)
    }
}
