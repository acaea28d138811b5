/*
 * A data class pairing a tab type with its title text, compared by value.
 */
package app.chatroom2

import androidx.camera.core.impl.utils.r_2

data class ChatroomUsrListTab(val tabType: r_2, val titleText:String)
