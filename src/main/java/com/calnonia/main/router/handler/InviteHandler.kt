/*
 * Binds an invite code taken from a deep-link Uri. The code and type come from query parameters,
 * and a non-blank code is sent through NetCallHelper's UserApi call on a main-dispatcher
 * coroutine. Success and failure are only logged.
 */
package com.calnonia.main.router.handler

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import api.UserApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.home.api.BindUserInvitationCodeReqBean
import com.calnonia.main.http.NetCallHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun handleInviteCode(aty: FragmentActivity, uri: Uri) {
    LogUtils.i("绑定邀请码统跳", "")

    val inviteCode: String = uri.getQueryParameter("invite_code") ?: ""
    // invite_type defaults to 1 when absent or non-numeric, so invite_type=abc sends type 1.
    val inviteType: Int = uri.getQueryParameter("invite_type")?.toIntOrNull() ?: 1

    if (inviteCode.isBlank()) {
        LogUtils.i("邀请码为空", "")
        return
    }

    // This scope is not tied to aty's lifecycle, so the request keeps running after the caller
    // finishes.
    CoroutineScope(Dispatchers.Main).launch {
        NetCallHelper.launchApiCallInScope(
            this,
            UserApi::class.java,
            { api ->
                api.bindInvitationCode(
                    BindUserInvitationCodeReqBean(
                        inviteCode,
                        inviteType
                    )
                )
            },
            {
                LogUtils.i("绑定成功", "")
            },
            { err ->
                LogUtils.i("绑定失败, msg=${err.errorMsg}")
            }
        )
    }
}
