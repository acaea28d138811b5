/*
 * Response hook that reports whether it took over a response. For error 604 it returns true and
 * starts logout on the main dispatcher; every other code returns false and leaves the response
 * alone.
 */
package com.calnonia.main.http

import android.content.Context
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.vallelia.common.network.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginExpiredHandler(private val context: Context) : (BaseResponse<*>) -> Boolean {
    override fun invoke(it: BaseResponse<*>): Boolean {
        var result = false
        // Error 604 ends the session and returns to the login screen.
        if (it.dmError == 604) {
            result = true
            // The job runs in a new scope that nothing waits on, so invoke returns true before
            // logout and clearStack have run.
            CoroutineScope(Dispatchers.Main).launch {
                LoginSessionStore.logout(context)
                LoginAty.clearStack(context)
            }
        }
        return result
    }
}
