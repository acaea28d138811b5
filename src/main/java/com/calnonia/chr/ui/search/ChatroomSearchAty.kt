/*
 * Hosts the chatroom search screen: it inflates the view binding, shows it, and hands the
 * activity, binding and ViewModel to ChatroomSearchView, which wires the screen.
 */
package com.calnonia.chr.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.AtyChatroomSearchBinding
import com.calnonia.main.base.AppBaseActivity

class ChatroomSearchAty : AppBaseActivity() {

    override fun isChatroomStream() = true

    /** 视图绑定 */
    var binding: AtyChatroomSearchBinding? = null
    private val viewModel4 by viewModels<ChatroomSearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding  = AtyChatroomSearchBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
            ?: return
        ChatroomSearchView(this, binding!!, viewModel4)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding after destroy drops the view hierarchy; any later binding!! access
        // would throw.
        binding = null
    }
}
