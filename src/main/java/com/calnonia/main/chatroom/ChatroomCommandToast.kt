/*
 * Shows a chatroom command event's toast on the main thread, using the event JSON's text for the
 * app language, else English.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.utils.AppLocaleUtil
import com.luck.picture.lib.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows chatroom command Toast.
 * Extracts localized text from event data and displays in main thread.
 */
internal suspend fun showCommandToast(commandEvent: ChatroomCommandEvent) {
    withContext(Dispatchers.Main) {
        val activity = AppBaseApplication.activeActivities.getOrNull(0) ?: return@withContext
        // Walks ms[0].link_msg.i18n_text; if any step is missing, no toast is shown.
        val msgObject = commandEvent.data.optJSONArray("ms")
            ?.optJSONObject(0)
            ?.optJSONObject("link_msg")
            ?.optJSONObject("i18n_text")
            ?: return@withContext

        val language = AppLocaleUtil.getAppLocale(activity).language
        val message = try {
            // If neither the language key nor "en" exists, getString throws, and the catch logs it
            // and yields an empty message that is still shown.
            if (msgObject.has(language)) msgObject.getString(language) else msgObject.getString("en")
        } catch (err: Exception) {
            LogUtils.e("getLocalText failed: lan=$language, json=$msgObject, msg=${err.message}")
            ""
        }
        ToastUtils.showToast(activity, message)
    }
}
