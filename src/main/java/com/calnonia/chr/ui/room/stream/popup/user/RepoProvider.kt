/*
 * Builds the card's repository from the dialog's lifecycleScope, room id and uid, so its
 * coroutines are cancelled when the dialog's lifecycle is destroyed.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import androidx.lifecycle.lifecycleScope

class RepoProvider(private val owner: ChatroomUserView) : () -> ChatroomUserRepo {
    override fun invoke(): ChatroomUserRepo {
        return ChatroomUserRepo(owner.dialog.lifecycleScope,owner.roomId,owner.uid)
    }
}
