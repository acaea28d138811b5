/*
 * Handles a tap on the follow button by hiding it at once, then sending a follow request for the
 * repository's position on an IO coroutine in the repository's scope.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.view.View
import androidx.core.view.isVisible
import api.ChatroomApi
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowClickListener(private val owner: ChatroomUserView) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.viewBinding.followView.isVisible = false
        val repo = owner.repo
        repo.coroutineScope.launch(Dispatchers.IO) {
            NetworkClient.realApiCall(ChatroomApi::class.java) {
                // The request's result is not read here, so the button stays hidden whatever the
                // outcome.
                follow(repo.position.toLong())
            }
        }
    }
}
