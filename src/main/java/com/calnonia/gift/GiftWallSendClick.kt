/*
 * Runs the send task in the host's coroutine scope on each click, or does nothing if the host has
 * no scope.
 */
package com.calnonia.gift

import android.view.View
import kotlinx.coroutines.launch

internal class GiftWallSendClick (private val giftWall: GiftWallView): Function1<View, Unit> {
    override fun invoke(view: View) {
        val scope = giftWall.host.hostScope()?:return
        scope.launch { GiftWallSendTask(giftWall, view).invokeSuspend() }
    }
}
