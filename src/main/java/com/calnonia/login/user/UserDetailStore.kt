/*
 * Fetches a user's detail from UserApi and keeps the logged-in user's copy in the shared
 * userDetail LiveData. getMyDetail looks up the current uid in LoginSessionStore, stores the
 * result and then calls back. It passes no failure handler, so on an error no callback runs and
 * userDetail keeps its last value.
 */
package com.calnonia.login.user

import androidx.lifecycle.MutableLiveData
import api.UserApi
import com.calnonia.main.http.NetCallHelper
import com.calnonia.user.UserDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class UserDetailStore {

    /**
     * Fire-and-forget: the result is seen only through userDetail.
     */
    fun fetchMyDetail() {
        getMyDetail {

        }
    }

    /** Fetches the user's detail in scope and hands it to success. */
    fun fetchMyDetail(coroutineScope: CoroutineScope, success: (UserDetail?) -> Unit) {
        getMyDetail(coroutineScope) { success(it) }
    }

    companion object {
        fun getUserDetail(
            uid: Int,
            coroutineScope: CoroutineScope,
            failure: ((error: Pair<Int, String>) -> Unit)? = null,
            success: (userDetail: UserDetail) -> Unit
        ) {
            NetCallHelper.launchApiCallInScope(
                coroutineScope,
                UserApi::class.java,
                { it.getUserDetail(uid) },
                { resp ->
                    val data = resp.data
                    if (data != null) {
                        success(data)
                    } else {
                        // An empty body and a failed call both report the pair (dmError, message),
                        // with a missing message given as "".
                        failure?.invoke(Pair(resp.dmError, resp.errorMsg ?: ""))
                    }
                },
                { failure?.invoke(Pair(it.dmError, it.errorMsg ?: "")) }
            )
        }

        /**
         * The default MainScope() creates a new scope on each call, and nothing here cancels it.
         */
        fun getMyDetail(coroutineScope: CoroutineScope = MainScope(), success: (userDetail: UserDetail) -> Unit) {
            // userDetail is set before the caller's callback runs, so observers and the callback
            // see the same value.
            getUserDetail(LoginSessionStore.getLoginUid(), coroutineScope, success = { userDetail.value = it; success(it) })
        }

        val userDetail = MutableLiveData<UserDetail?>()

        val instance = UserDetailStore()
    }
}
