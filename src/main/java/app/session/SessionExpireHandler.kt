/*
 * Handles pushed messages about login credentials. onResult reads the link_msg object from the
 * first element of the ms array, turns it into a SessionExpireBean with Gson, and branches on its
 * tp field. A login push whose sid differs from the stored session, and any unregister_logout
 * push, go to launchSessionExpire, which logs out and opens LoginSessionExpireAty. A black_logout
 * push logs out and passes a localised tip to h1_2.J. Both paths need a live activity from
 * ActivityCollector; when there is none, they do nothing.
 */
package app.session

import android.content.Intent
import androidx.compose.animation.core.h1_2
import androidx.core.widget.v_2
import app.activity.ActivityCollector
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.biz.base.ConnObserver
import com.calnonia.conn.observer.SessionExpireBean
import com.calnonia.login.ui.J
import com.calnonia.login.ui.aty.expire.LoginSessionExpireAty
import com.calnonia.login.user.LoginSessionStore
import org.json.JSONObject

class SessionExpireHandler(
    event: String,
    type: String = "",
    targetEvents: Array<String> = arrayOf()
) : ConnObserver(event, type, targetEvents) {

    override fun onResult(msg: JSONObject) {
        var bean: SessionExpireBean? = null
        try {
            // A missing ms key, an empty array or an element that is not an object throws here,
            // and the catch below then logs a warning and returns.
            val json = msg.getJSONArray("ms")[0] as JSONObject
            val link_msg = json.getJSONObject("link_msg")
            val text = link_msg.toString()
            bean = if (!text.isNullOrBlank()) {
                Gson().fromJson(text, SessionExpireBean::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtils.w("${javaClass.simpleName}:收到登录凭证变更长链:数据解析出错")
            return
        }
        if (bean == null) return
        LogUtils.i("${javaClass.simpleName}:收到登录凭证变更长链:${Gson().toJson(bean)}")
        // Any tp value other than these three falls through the when, so nothing happens.
        when (bean.tp) {
            "login" -> {
                val loginSession = bean.sid
                // A blank sid is ignored rather than being treated as expired.
                if (loginSession.isNullOrBlank()) return
                // A stored session of null differs from any non-blank sid, so it counts as
                // expired.
                if (LoginSessionStore.getLoginSession() != bean.sid) {
                    LogUtils.i("${javaClass.simpleName}:收到登录凭证变更长链:登录凭证已过期")
                    launchSessionExpire()
                } else {
                    LogUtils.i("${javaClass.simpleName}:收到登录凭证变更长链:登录凭证未过期")
                }
            }

            "unregister_logout" -> {
                //强制退出
                launchSessionExpire()
            }

            "black_logout" -> {
                //被封号
                val ctx = ActivityCollector.findActivities().firstOrNull {
                    // The first activity that is neither finishing nor destroyed is used; if there
                    // is none, the ban is dropped, logout included.
                    it != null && !it.isFinishing && !it.isDestroyed
                } ?: return
                LoginSessionStore.logout(ctx)
                val langTips = bean.langTips
                var tip = ""
                if (langTips != null) {
                    // tip in the device language, falling back to English
                    val lan = v_2.y().language
                    // For example, with device language fr and tips holding only en, the English
                    // text is used. If en is missing as well, Gson's get returns null, asString
                    // throws, and the tip becomes empty.
                    tip = try {
                        if (langTips.has(lan)) {
                            langTips.get(lan).asString
                        } else {
                            langTips.get("en").asString
                        }
                    } catch (e: Exception) {
                        LogUtils.e("getLocalText failed: lan=$lan, json=$langTips, msg=${e.message}")
                        ""
                    }
                }
                h1_2.J(ctx, tip)
            }
        }
    }

    companion object {
        @JvmStatic
        fun launchSessionExpire() {
            //查找第一个可用的Activity
            val ctx = ActivityCollector.findActivities().firstOrNull {
                it != null && !it.isFinishing && !it.isDestroyed
            } ?: return
            // Logout is called before the expiry screen starts, so the session is cleared by the
            // time that screen is launched.
            LoginSessionStore.logout(ctx)
            val intent = Intent(ctx, LoginSessionExpireAty::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }
}
