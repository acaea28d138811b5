/*
 * Turns a pushed long-connection message into a level-up popup. onResult takes the first entry of
 * the "ms" array and reads its "link_msg" object into a LevelUpgradeBean. If the bean has an
 * upgrade effect and the top activity is a ComponentActivity, it hands a ShowLevelAnimCallback for
 * that bean and activity to UiUtils.runOnResume. The lifecycle listener callbacks do nothing.
 */
package com.calnonia.message.dialog

import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.biz.base.ConnObserver
import com.calnonia.main.base.applife.base.AppLifecycleListener
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.UiUtils
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class LevelUpgradeConnObserver(
    event: String,
    type: String,
    subscription: Array<String>?,
    i: Int
) : ConnObserver(event, type, subscription, i), AppLifecycleListener {

    companion object {
        private val sWeakReferenceCache = HashMap<String, Any>()

    }
    override fun onResult(msg: JSONObject) {
        // Any failure while reading the JSON gives null, so a malformed push is dropped without
        // reaching the popup code: a missing "ms" key, an empty array, a first entry that is not a
        // JSONObject, a missing "link_msg", or a throw from the Gson call.
        val bean = try {
            val jsonStr = msg.getJSONArray("ms")[0] as JSONObject
            val robotJson = jsonStr.getJSONObject("link_msg")
            LogUtils.w("LevelUpgradeConnObserver", "收到等级提升长链json = $robotJson")
            when {
                robotJson.toString().isNotBlank() -> {
                    Gson().b(
                        LevelUpgradeBean::class.java,
                        robotJson.toString()
                    ) as LevelUpgradeBean?
                }
                else -> {
                    null
                }
            }
        }catch (t: Throwable){
            null
        }

        // Only upgrade_effect is required; the other bean fields may still be null and are passed
        // on as they are.
        if (bean == null || bean.upgradeEffect == null) {
            return
        }

        LogUtils.w("LevelUpgradeConnObserver", "收到等级提升长链:${Gson().f(bean)}")
        // With no top activity, or one that is not a ComponentActivity, the event is discarded and
        // is not kept for later.
        val topActivity = AppContext.topActivity() ?: return

        if (!(topActivity is ComponentActivity)) {
            return
        }
        UiUtils.runOnResume(
            topActivity,
            ShowLevelAnimCallback(bean, topActivity)
        )
    }

    override fun onMainCreate() {
    }

    override fun onMainDestroy() {
    }

    override fun onAppCreate() {
    }

    override fun onAppBackground() {
    }
    @Keep
    data class LevelUpgradeBean(
        @SerializedName("i18n_text")
        val i18nText: com.google.gson.JsonObject?,
        @SerializedName("level_type")
        val levelType: String?,
        @SerializedName("level")
        val level: Int?,
        @SerializedName("portrait")
        val portrait: String?,
        @SerializedName("upgrade_effect")
        val upgradeEffect: String?
    )
}
