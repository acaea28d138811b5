/*
 * Handles a deep-link Uri delivered in the launching Intent. When its scheme matches either
 * accepted scheme, the pname query parameter picks a destination, and onCreate starts the matching
 * screen, dialog or call, then finishes. The overlay-permission route is the one way the activity
 * stays open: it returns early after startActivityForResult with request code 1002.
 * onActivityResult then re-checks the permission and, if it was granted, shows a success toast
 * once the activity resumes before finishing. Any other pname value, or none, only logs a warning
 * before the activity closes.
 */
package com.calnonia.main.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.fn.ui.dialog.RechargePopupDialog
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.model.view.HomeModel
import com.calnonia.main.router.handler.handleInviteCode
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import com.lxj.xpopup.XPopup
import web.UrlBuilder

class RouterActivity : AppBaseActivity(), AppRouter {
    companion object {
        val routesInMain: ArrayList<String> by lazy { ArrayList<String>(2) }
    }

    override fun getActivity(): FragmentActivity {
       return this
    }

    /**
     * Only request code 1002, issued by the system_overlay_setting route, is handled here; results
     * with other codes leave the activity as is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // The result code alone is not relied on, so the permission is checked again. Only
                // a granted permission defers the toast and finish until resume; every other
                // outcome finishes at once.
                if (Settings.canDrawOverlays(this)) {
                    UiUtils.runOnResume(this) {
                        ToastUtils2.show(resources.getString(R.string.user_operate_succed), null)
                        finish()
                    }
                    // Returning keeps the finish() below from closing the activity before the
                    // deferred toast runs.
                    return
                }
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = this.intent?.data


        // Both schemes are routed the same way; any other scheme, or a missing Uri, skips the
        // switch and just finishes.
        val isLuluPage = data?.scheme  == "lularty"
        val isAfLuluPage = data?.scheme  == "aflularty"
        if (data != null && (isLuluPage || isAfLuluPage)) {
            val pname = data.getQueryParameter("pname")
            LogUtils.e("路由跳转:" + data)
            when (pname) {
                "web" -> {
                    // When logged out, the web route opens nothing and only logs a warning.
                    val selfLogined = LoginSessionStore.isLoggedIn()
                    if (selfLogined) {
                        val url = data.getQueryParameter("url")
                        val window_type = data.getQueryParameter("window_type")
                        // A window_type that is absent or non-numeric counts as 0. Any other
                        // number, e.g. window_type=1, skips opening the URL.
                        if (url != null && (window_type?.toIntOrNull() ?: 0) == 0) {
                            val url = UrlBuilder(url, true, null).build()
                            NavigationUtil.openUrl(this, url)
                        }
                    } else {
                        LogUtils.w("路由打开失败, 尚未登录")
                    }
                }

                "index" -> {
                    val tab = data.getQueryParameter("tab_type")
                    val second_tab_type_raw = data.getQueryParameter("second_tab_type")

                    // 把 tab 转成 int
                    val tabType = when (tab) {
                        "conversation" -> 1
                        "mine" -> 2
                        else -> 0
                    }

                    // Only the exact value party_recent selects 1. For example,
                    // tab_type=mine&second_tab_type=party_recent yields HomeModel(2, 1), while a
                    // missing tab_type gives a first value of 0.
                    val secondTabType = if (second_tab_type_raw == "party_recent") 1 else 0
                    val dest = HomeModel(tabType, secondTabType)
                    val intent = Intent(this, HomeAty::class.java)
                    intent.putExtra("homemodel_key", dest)
                    startActivity(intent)
                }

                "audioroom" -> {
                    val roomId = data.getQueryParameter("room_id")
                    if (roomId != null) {
                        NavigationUtil.startRoomById(this, roomId)
                    }
                }

                "conversation" -> {
                    val userIdStr = data.getQueryParameter("peer_id")
                    if (userIdStr != null && userIdStr.isNotEmpty()) {
                        // runCatching drops the NumberFormatException from a non-numeric peer_id,
                        // so a bad id opens nothing. It also hides any exception thrown by
                        // startMessageActivity.
                        runCatching {
                            val id = userIdStr.toLong()
                            NavigationUtil.startMessageActivity(this, id, null, null)
                        }
                    }
                }

                "invitecode" -> {
                    handleInviteCode(this, data)
                }


            "userpage" -> {
                val peerId = data.getQueryParameter("peer_id")
                // A missing or empty peer_id is ignored. A non-numeric one fails toLong inside
                // runCatching, and UserInfoActivity is not started.
                if (!peerId.isNullOrEmpty()){
                    runCatching {
                        val uid = peerId.toLong()
                        val intent = Intent(this, UserInfoActivity::class.java)
                        intent.putExtra("user_info_state_key", UserInfoState(uid, null))
                        startActivity(intent)
                    }
                }
            }

            "editinfo" -> {
                NavigationUtil.startUserEditActivity(this, LoginSessionStore.getLoginUid())
            }

            "my_attire" -> {
                val tabType = data.getQueryParameter("tab_type")
                // tab_type values 2 through 5 map to 1 through 4, so tab_type=3 calls
                // startDecorationActivity with 2. Any other value, including a missing one, passes
                // null.
                when(tabType){
                    "2"->{
                        NavigationUtil.startDecorationActivity(this,1)
                    }
                    "3"->{
                        NavigationUtil.startDecorationActivity(this,2)
                    }
                    "4"->{
                        NavigationUtil.startDecorationActivity(this,3)
                    }
                    "5"->{
                        NavigationUtil.startDecorationActivity(this,4)
                    }
                    else->{
                        NavigationUtil.startDecorationActivity(this, null)
                    }
                }
            }

                "chargepopup" -> {
                    XPopup.Builder(this).asCustom(RechargePopupDialog(this)).show()
                }

                "invite_recharged_popup" -> {
                }

                "system_overlay_setting" -> {
                    // If the overlay permission is already granted, this route falls through to
                    // finish() without a toast.
                    if (!Settings.canDrawOverlays(this)) {
                        val uri: Uri = Uri.parse("package:" + AppContext.context!!
                            .packageName)
                        val currIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                        // Request code 1002 must match the check in onActivityResult, or the
                        // result is ignored and the activity never finishes.
                        startActivityForResult(currIntent, 1002)
                        // Returning here skips finish(), so the activity stays alive to receive
                        // the result.
                        return
                    }
                }

                else -> {
                    LogUtils.w("路由跳转失败，路由不存在:" + data)
                }
            }
        }

        // Every route reaches this line except a pending overlay request, so the router does not
        // stay on screen after dispatching.
        finish()
    }
}
