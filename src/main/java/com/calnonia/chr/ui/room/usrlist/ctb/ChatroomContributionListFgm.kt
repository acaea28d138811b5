/*
 * Fragment that reads a room id from its ROOM_ID argument and inflates the contribution layout. It
 * then passes the binding, view model and room id to a ChatroomContributionListView, which does
 * the remaining work. The binding exists only between onCreateView and onDestroyView.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.FgmChatroomUsrlistContributionBinding

class ChatroomContributionListFgm : Fragment() {

    private val viewModel by viewModels<ChatroomContributionListViewModel>()
    private var binding: FgmChatroomUsrlistContributionBinding? = null

    var roomId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getString("ROOM_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FgmChatroomUsrlistContributionBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val viewModel = viewModel
        // Without a ROOM_ID argument, no list view is built and the inflated layout stays empty.
        val cid = roomId ?: return
        ChatroomContributionListView(this, binding, viewModel, cid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive while the fragment outlives
        // it.
        binding = null
    }
}
