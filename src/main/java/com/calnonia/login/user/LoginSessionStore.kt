/*
 * Keeps the logged-in user's uid and session token, caching each in memory and persisting it
 * through DataStoreUtil under the keys LOGIN_UID and LOGIN_SESSION. A read goes back to storage
 * whenever the cached value is still 0 or empty, and every uid read also pushes the result into a
 * Login/Logout state flow. saveLogin writes both values, reinitialises AppAtomManager and then
 * tells registered listeners. logout wipes the stored session data, reinitialises again, opens
 * HomeAty and then notifies listeners. checkAutoLogin uses the stored uid and a server status call
 * to pick the first screen.
 */
package com.calnonia.login.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import api.UserApi
import com.google.gson.Gson
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.Logout.INSTANCE as Logout
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.http.atom.AppAtomManager as AtomExtensions
import com.calnonia.main.model.User
import com.calnonia.signup.SignUpAty
import com.calnonia.user.UserInfoStatus
import com.vallelia.common.app.AppContext
import com.vallelia.common.sp.DataStoreUtil
import kotlinx.coroutines.flow.MutableStateFlow

object LoginSessionStore {
    /**
     * Listeners are only ever added here, and they are called in registration order on login and
     * logout.
     */
    private val listeners = arrayListOf<UserListener>()

    /**
     * Starts as Logout and is created on first access through getLoginStateFlow or
     * updateLoginState.
     */
    private val loginStateFlow = lazy { MutableStateFlow<LoginAction>(Logout) }

    private var loginUid = 0

    fun addListener(li: UserListener) {
        listeners.add(li)
    }

    /**
     * With no stored uid the user is sent to LoginAty. Otherwise the server status decides:
     * requireComplete true opens HomeAty, false opens SignUpAty, and a null body or a failed call
     * logs out. The calling activity is finished only in the branches that start LoginAty, HomeAty
     * or SignUpAty here.
     */
    fun checkAutoLogin(aty: ComponentActivity) {
        if (getLoginUid() <= 0) {
            LoginAty.start(aty)
            aty.finish()
        } else {
            NetCallHelper.launchApiCallInLifecycle(
                aty,
                UserApi::class.java, {
                    it.getUserInfoStatus()
                },
                {
                    val data: UserInfoStatus? = it.data
                    if (data != null) {
                        if (data.requireComplete) {
                            HomeAty.start(aty)
                            aty.finish()
                        } else {
                            SignUpAty.start(aty)
                            aty.finish()
                        }
                    } else {
                        logout(aty)
                    }
                }, {
                    logout(aty)
                })
        }
    }

    /**
     * Changes the flow only when the kind of state changes: uid 0 sets Logout, and any other uid
     * sets Login(uid) unless a Login value is already held, in which case that value is kept.
     */
    fun updateLoginState(uid: Int) {
        with(loginStateFlow.value) {
            if (uid == 0 && value != Logout) {
                value = Logout
            }
            if (uid != 0 && value !is Login) {
                value = Login(uid)
            }
        }
    }

    /**
     * Writes blanks and 0 first, then removes the keys. It also drops the cached uid, the cached
     * session and UserDetailStore's shared detail, so later reads can't return the previous user.
     */
    fun clearSession() {
        saveUserInfo("") // 用户信息缓存
        DataStoreUtil.savePreferenceSync(0, "LOGIN_UID") // 登录状态保存
        loginUid = 0
        updateLoginState(0)
        DataStoreUtil.savePreferenceSync("", "LOGIN_SESSION")
        loginSession = ""
        UserDetailStore.userDetail.value = null // 清空用户首页信息
        DataStoreUtil.clearPreference(Int::class.java, "LOGIN_UID")
        DataStoreUtil.clearPreference(String::class.java, "LOGIN_SESSION")
        DataStoreUtil.clearPreference(String::class.java, "USER_INFO")
        DataStoreUtil.clearPreference(String::class.java, "GIFTS_INFO")
        DataStoreUtil.clearPreference(String::class.java, "UUID_KEY")
        DataStoreUtil.clearPreference(String::class.java, "UNIQUE_KEY")
    }

    private var loginSession = ""

    /**
     * An empty cache counts as not yet loaded, so while no session is stored, each call reads
     * storage again.
     */
    fun getLoginSession(): String {
        if (loginSession == "") {
            loginSession =
                DataStoreUtil.readPreference("", "LOGIN_SESSION") as String
        }
        return loginSession
    }

    fun getLoginStateFlow(): MutableStateFlow<LoginAction> {
        return loginStateFlow.value
    }

    fun getLoginUid(): Int {
        // As with the session, 0 means not loaded. With nothing stored, the default 0 is read back
        // on every call and the flow stays at Logout.
        if (loginUid == 0) {
            loginUid =
                (DataStoreUtil.readPreference(0, "LOGIN_UID") as Number).toInt()
        }
        updateLoginState(loginUid)
        return loginUid
    }

    /** getLoginUid, in the static form that Java callers use. */
    @JvmStatic
    fun getCurrentUid(): Int = getLoginUid()

    /** getLoginUid under its other name. */
    fun getUid(): Int = getLoginUid()

    /** getLoginUid, as the billing callbacks ask for it. */
    fun currentUserId(): Int = getLoginUid()

    fun getUserInfo(): User? {
        // Read and parsed on each call with no caching, and a missing or blank value gives null.
        val infoJson = DataStoreUtil.readPreference("", "USER_INFO") as String?
        return if (infoJson.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(infoJson, User::class.java)
        }
    }

    fun isLoggedIn(): Boolean {
        // Both parts are needed, so uid 42 with a blank session gives false.
        return getLoginUid() > 0 && getLoginSession().isNotBlank()
    }

    fun saveLogin(uid: Int, lSid: String) {
        DataStoreUtil.savePreferenceSync(uid, "LOGIN_UID")
        loginUid = uid
        updateLoginState(uid)
        DataStoreUtil.savePreferenceSync(lSid, "LOGIN_SESSION")
        this.loginSession = lSid
        // Runs only after the new uid and session are both in memory and in storage.
        AtomExtensions.initExtensions()
        listeners.forEach { it.onLoggedIn() }
    }

    private fun saveUserInfo(userInfo: String) {
        DataStoreUtil.savePreferenceSync(userInfo, "USER_INFO")
    }

    /** Logs out from the application's context. */
    fun logout() {
        // Throws if AppContext has no context yet.
        logout(AppContext.context!!)
    }

    fun logout(context: Context) {
        clearSession()
        AtomExtensions.initExtensions()
        val intent = Intent(context, HomeAty::class.java)
        if (context !is Activity) {
            //标记一下，不是当前任务的activity，另起一个任务栈,常用于在application或服务中启动activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // Listeners hear of the logout only after HomeAty has been asked to start.
        listeners.forEach { it.onLoggedOut() }
    }

}
