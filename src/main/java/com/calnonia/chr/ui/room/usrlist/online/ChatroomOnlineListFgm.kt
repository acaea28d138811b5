/*
 * Shows a chat room's online users. It reads the room id from the arguments in onCreate and
 * inflates the binding in onCreateView, then passes both to ChatroomOnlineListView in
 * onViewCreated.
 */
package com.calnonia.chr.ui.room.usrlist.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.ChatroomUserListOnlineBinding

class ChatroomOnlineListFgm : Fragment() {
    private var binding: ChatroomUserListOnlineBinding? = null
    private val viewModel by viewModels<ChatroomOnlineListViewModel>()
    private var roomId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getString("ROOM_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ChatroomUserListOnlineBinding.inflate(layoutInflater)
        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding or the room id is null, this returns before any setup, so the layout
        // shows but no list is wired and no request is sent.
        ChatroomOnlineListView(
            this@ChatroomOnlineListFgm,
            binding ?: return,
            viewModel,
            roomId ?: return
        )
    }
}
