/*
 * Fragment showing one chatroom page, built from a ChatroomListItem passed under "chatroom_info"
 * in its arguments. onCreateView inflates the binding, then onViewCreated builds a ChatroomView
 * from the binding, view model and room item and calls its onCreate. Visibility changes reported
 * by the lazy base class reach that helper through the nullable streamHelper.
 */
package com.calnonia.chr.ui.room.stream.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.main.base.BaseLazyFragment
import app.binding.FgmChatroomBinding as ChatroomFgmBinding

class ChatroomFgm : BaseLazyFragment() {

    /**
     * Null until onCreateView has run.
     */
    private var binding: ChatroomFgmBinding? = null
    var streamHelper: ChatroomView? = null
    private val viewModel: ChatroomViewModel by viewModels()

    /**
     * 房间信息
     */
    private val roomItem: ChatroomListItem? by lazy {
        // Missing arguments make requireArguments throw; runCatching turns that, or an absent key,
        // into a null room item.
        runCatching {
            BundleCompat.getParcelable(
                requireArguments(),
                "chatroom_info",
                ChatroomListItem::class.java
            )
        }.getOrNull()
    }

    override fun onInvisible2() {
        super.onInvisible2()
        streamHelper?.onPause()
    }

    override fun onVisible2() {
        super.onVisible2()
        streamHelper?.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ChatroomFgmBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding or room item is null the method returns early, streamHelper stays null,
        // and the visibility callbacks then do nothing.
        ChatroomView(
            this@ChatroomFgm,
            binding ?: return,
            viewModel,
            roomItem ?: return
        ).also { streamHelper = it }.onCreate()
    }

    companion object {
        const val initialValue = 0
    }
}
