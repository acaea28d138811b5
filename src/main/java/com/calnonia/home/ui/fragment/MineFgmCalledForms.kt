package com.calnonia.home.ui.fragment

import android.content.Context
import android.content.Intent
import com.calnonia.fn.ui.activity.MineDiamondsActivity
import com.calnonia.fn.ui.activity.MyGoldCoinsActivity
import com.calnonia.login.user.LoginSessionStore

/** Opens the gold coins screen. */
internal fun MyGoldCoinsActivity.Companion.start(context: Context) =
    context.startActivity(Intent(context, MyGoldCoinsActivity::class.java))

/** Opens the diamonds screen, under its shrunk name. */
internal fun MineDiamondsActivity.Companion.H(context: Context) =
    context.startActivity(Intent(context, MineDiamondsActivity::class.java))

/** The logged-in uid, read through getLoginUid, which loads it first. */
internal val LoginSessionStore.loginUid: Int get() = getLoginUid()
