package com.calnonia.message.dialog

import android.content.Context
import app.binding.LayoutNewMessageTipBinding
import com.calnonia.main.utils.NavigationUtil
import com.google.gson.Gson
import com.vallelia.common.base.viewmodel.LiveDataStore

/** The tip's content box, by its id's name. */
internal val LayoutNewMessageTipBinding.contentLayout5 get() = idContentLayout

/** LiveDataStore.put, as an indexed set. */
internal operator fun LiveDataStore.set(key: String, value: Any?) = put(key, value)

/** The user a new-message tip offers to reply to. */
data class ChatUserInfo(val cover: String?, val nick: String?, val userId: Long)

/** Opens the chat with a user, from a new-message tip. */
object ChatActivity2 {

    fun start(context: Context, info: ChatUserInfo) =
        NavigationUtil.startMessageActivity(context, info.userId, info.nick, info.cover)
}

/** Gson.fromJson under its shrunk name, the type first. */
internal fun Gson.b(type: Class<*>, json: String): Any? = fromJson(json, type)

/** Gson.toJson under its shrunk name. */
internal fun Gson.f(src: Any?): String = toJson(src)
