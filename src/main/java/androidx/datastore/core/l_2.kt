package androidx.datastore.core

import com.calnonia.mine.fragment.UserDetailCollector
import com.calnonia.mine.state.UserInfoState
import com.calnonia.user.UserDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The app's mapping of the shown user's state to its details (the shrinker moved it into this
 * package): states without details are left out. The last argument is the default-arguments mask
 * that the callers still pass.
 */
fun l_2(states: Flow<UserInfoState?>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): Flow<UserDetail> =
    flow<UserDetail?> { states.collect(UserDetailCollector(this)) }.filterNotNull()
