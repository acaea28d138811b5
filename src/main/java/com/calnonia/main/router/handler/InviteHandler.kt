package com.calnonia.main.router.handler

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import api.UserApi
import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.home.api.BindUserInvitationCodeReqBean
import com.calnonia.main.http.NetCallHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun handleInviteCode(aty: FragmentActivity, uri: Uri) {
    u_2.p("绑定邀请码统跳", "")

    val inviteCode: String = uri.getQueryParameter("invite_code") ?: ""
    val inviteType: Int = uri.getQueryParameter("invite_type")?.toIntOrNull() ?: 1

    if (inviteCode.isBlank()) {
        u_2.p("邀请码为空", "")
        return
    }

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
                u_2.p("绑定成功", "")
            },
            { err ->
                u_2.q("绑定失败, msg=${err.errorMsg}")
            }
        )
    }
}
