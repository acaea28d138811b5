/*
 * Fills the self row of the contribution binding from a ContributeItem, covering portrait, name,
 * rank, frame, level and coins. It also wires a portrait tap that opens the logged-in user's popup
 * for this room. A null item leaves the row as it was.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import android.view.View
import com.calnonia.chr.ui.room.usrlist.bean.ContributeItem
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.formatCount
import com.vallelia.common.base.setDefaultDebounceClick
import app.chatroom3.ChatroomDialogs

internal class ChatroomContributionSelfObserver(private val listView: ChatroomContributionListView) : (ContributeItem?) -> Unit {
    override fun invoke(it: ContributeItem?) {
        if (it == null) {
            return
        }
        listView.binding.selfContainer.apply {
            portraitView.loadImage(it.portrait, PortraitLoader)
            nameText.text = it.nick
            // Only ranks 1 to 99 show as numbers, so 0 or 150 both show 99+.
            indexText.text = if (it.selfRank > 99 || it.selfRank <= 0) {
                "99+"
            } else {
                "${it.selfRank}"
            }
            portraitFrameView.setupHeadFrame(it.headFrame)
            // A rank of 0 shows both 99+ and the not-on-list label.
            notOnListTv.visibility = if (it.selfRank > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            levelView.setupLevel(it.level, it.levelLabel)
            // Zero or negative scores display as 0K.
            coinText.text = if (it.score <= 0) "0K" else it.score.formatCount()
            // Inside this lambda, it is the clicked view, and its context opens the popup.
            portraitView.setDefaultDebounceClick {
                ChatroomDialogs.showUserPopup(
                    it.context,
                    listView.roomId,
                    LoginSessionStore.loginUid,
                    null,
                )
            }
        }
    }
}
