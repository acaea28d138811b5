/*
 * Sends the chosen gift to the selected users and, on success, may show the combo view and then
 * closes the gift wall host. Checks run in order. First the host view model's saved FORM_KEY must
 * be 2. Then a gift must be chosen and at least one user selected, each showing a toast when
 * missing. Last comes a non-empty room id. All work sits inside runCatching, so any exception ends
 * the send without being rethrown.
 */
package com.calnonia.gift

import android.app.Activity
import android.view.View
import com.calnonia.main.R
import com.calnonia.login.user.LoginSessionStore
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import host.ActivityHost
import host.BusinessHost

internal class GiftWallSendTask(val giftWall: GiftWallView, private val view: View) {

    suspend fun invokeSuspend() {
        runCatching {
            val act = giftWall.host.hostContext() as? ActivityHost ?: return@runCatching
            val mViewModel = act.viewModel() as NormalViewModel? ?: return@runCatching

            // Sending is only handled when the page was opened with form type 2
            val from = (mViewModel.savedHandler ?: return@runCatching).get("FORM_KEY") as Int? ?: return@runCatching
            if (from != 2) {
                return@runCatching
            }
            val chosenTab = giftWall.chosenTab
            // The selection is held as a tab copy whose first gift is the chosen one.
            val chosenGift = if (chosenTab?.gifts?.isNotEmpty() == true) chosenTab.gifts[0] else null
            val giftId = chosenGift?.gift_id ?: run {
                ToastUtils2.show(UiUtils.getString(R.string.gift_un_select_tip), view.context)
                return@runCatching
            }

            val selectedUsers = giftWall.selectedUsers
            if (selectedUsers.isNullOrEmpty()) {
                ToastUtils2.show(UiUtils.getString(R.string.gift_un_select_user_tip), view.context)
                return@runCatching
            }
            val vm = ((giftWall.host.hostContext() as? ActivityHost)?.viewModel() as NormalViewModel?)
                ?.savedHandler ?: return@runCatching
            // A missing or empty room id stops the send without a toast.
            val roomId = vm.get("ROOM_ID_KEY") as String? ?: return@runCatching
            if (roomId.isEmpty()) {
                return@runCatching
            }
            // A true result means the send succeeded. The same giftCount is sent for every
            // recipient uid.
            val batchSend = GiftRepository.sendGift(
                giftWall,
                selectedUsers.map { it.uid },
                giftId,
                giftWall.giftCount,
                roomId
            )
            if (batchSend) {
                val activity = (giftWall.host.hostContext() as? Activity) ?: return@runCatching
                val rootView = (activity.window ?: return@runCatching).decorView ?: return@runCatching
                // One timestamp is shared by every entry built from this send.
                val cur = System.nanoTime()
                val curGift = giftWall.chosenTab?.gifts?.get(0) ?: return@runCatching
                // Each recipient gets one entry with the logged-in user as sender, falling back to
                // uid 0 when no user is stored.
                val giftInfos = selectedUsers.map { user ->
                    val loginUser = LoginSessionStore.getUserInfo()

                    ShowGiftCountPopupWindow.ShowSendGiftInfo(
                        cur,
                        giftId,
                        curGift.res_id,
                        loginUser?.uid ?: 0,
                        loginUser?.nick,
                        loginUser?.portrait,
                        curGift.res_url,
                        user.uid,
                        user.nick,
                        curGift.giftName,
                        giftWall.giftCount,
                        curGift.res_type,
                        has_effect = curGift.has_effect,
                    )
                }
                // Only combo gifts show the double-hit view; the host finishes either way.
                if (chosenGift?.isCombo() == true) {
                    (giftWall.host.hostContext() as? BusinessHost)?.getSendGiftBusiness()?.showDoubleHitClick(rootView, giftInfos)
                }

                giftWall.host.finish()
            }
        }
    }
}
