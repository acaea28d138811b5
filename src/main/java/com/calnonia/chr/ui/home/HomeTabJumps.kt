package com.calnonia.chr.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import api.ChatroomApi
import com.calnonia.chr.ui.create.ChatroomCreateAty
import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.calnonia.chr.ui.search.ChatroomSearchAty
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.rank.charm.RankCharmWealthAty

/** The login state, as the room tab list reads it. */
typealias AccountManager = LoginSessionStore

val LoginSessionStore.isLogin: Boolean
    get() = isLoggedIn()

/** Runs onLogin when a user is logged in; otherwise opens the login screen. */
object LoginInterceptor {
    fun intercept(context: Context, onLogin: () -> Unit) {
        if (LoginSessionStore.isLoggedIn()) onLogin() else LoginAty.start(context)
    }
}

/** The search screen, which the tab list opens and names in its bundle. */
typealias SearchActivity = ChatroomSearchAty
typealias SearchFragment = ChatroomSearchAty

/** The screens that the room tab list opens. */
object IntentJump {
    fun startActivity(context: Context, clazz: Class<*>, extras: Bundle) {
        context.startActivity(Intent(context, clazz).putExtras(extras).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** The user's own room when there is one (asked of the server), else the screen that creates it. */
    fun startMyRoomIntent(context: Context) {
        val activity = context as? FragmentActivity ?: return
        val result = MutableLiveData<Pair<Boolean, ChatroomExistResult?>>()
        result.observe(activity) { (exist, data) ->
            val roomId = data?.roomId
            if (exist && roomId != null) {
                NavigationUtil.startRoomById(activity, roomId)
            } else {
                activity.startActivity(Intent(activity, ChatroomCreateAty::class.java))
            }
        }
        NetCallHelper.launchApiCallInLifecycle(
            activity,
            ChatroomApi::class.java,
            { it.checkChatroomAlreadyCreatedRequest() },
            CheckChatroomAlreadyCreatedSuccess(HomeChatroomTabListViewModel(), result),
            CheckChatroomAlreadyCreatedFailure(result),
        )
    }

    fun startHomeRankIntent(context: Context) {
        startActivity(context, RankCharmWealthAty::class.java, Bundle())
    }
}
