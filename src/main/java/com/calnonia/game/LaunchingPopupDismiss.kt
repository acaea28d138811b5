package com.calnonia.game

import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.base.dismissSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** GameLaunchRequest's launching block: closes the loading popup a moment after the game starts launching. */
class LaunchingPopupDismiss(private val loadingPopup: LoadingPopup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        loadingPopup.dismissSafely()
    }
}
