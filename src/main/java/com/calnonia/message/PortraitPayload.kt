/*
 * Points the avatar view of a message row at the current sender's uid, so a click opens
 * UserInfoActivity for that user.
 */
package com.calnonia.message

import android.content.Intent
import android.view.View
import com.calnonia.main.R
import com.calnonia.main.model.Message
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.util.UidClickListener

/**
 * If the avatar view already has a tag under UidClickListener.TAG_KEY and it is a
 * UidClickListener, only its uid is updated; a tag of any other type leaves the view as it is.
 * Only an untagged view gets a new listener.
 */
val PortraitPayload: (Message, View, Int) -> Unit = { data, itemView, _ ->
    val uid = data.sendUser?.uid
    itemView.findViewById<View>(
        R.id.idLayerImageViewLayout
    )?.let { userCardDetail ->
        userCardDetail.getTag(UidClickListener.TAG_KEY)?.let { tagObj ->
            (tagObj as? UidClickListener)?.uid = uid
        } ?: userCardDetail.setOnClickListener(
            UidClickListener(uid) { _, uid ->
                uid?.let {
                    // A null uid at click time does nothing, and so does a null context.
                    userCardDetail.context?.let { context ->
                        context.startActivity(
                            Intent(
                                context,
                                UserInfoActivity::class.java
                            ).apply {
                                // The state travels under the "user_info_state_key" extra as a
                                // UserInfoState built from the uid.
                                putExtra(
                                    "user_info_state_key",
                                    UserInfoState(uid)
                                )
                            }
                        )
                    }
                }
            }
        )

    }
}
