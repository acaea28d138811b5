/*
 * Maps a UserInfoState flow onto a UserDetail collector by forwarding each state's userInfo; a
 * null state forwards null.
 */
package com.calnonia.mine.fragment

import com.calnonia.mine.state.UserInfoState
import com.calnonia.user.UserDetail
import kotlinx.coroutines.flow.FlowCollector

class UserDetailCollector(
    val upstream: FlowCollector<UserDetail?>
) : FlowCollector<UserInfoState?> {
    override suspend fun emit(value: UserInfoState?) {
        upstream.emit(value?.userInfo)
    }
}
