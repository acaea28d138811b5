/*
 * Hosts a full-screen chatroom stream page that keeps the screen on while shown. On creation it
 * reads the ChatroomPageArgs stored under "PAGE_ARGS" and hands them, with the binding and view
 * model, to ChatroomStreamSetup. If those args are absent, no setup is created, and back presses
 * then skip the floating-window request.
 */
package com.calnonia.chr.ui.room.stream

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import com.gyf.immersionbar.ImmersionBar as g_2
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.main.base.AppBaseActivity
import app.binding.AtyChatroomStreamBinding

class ChatroomStreamAty : AppBaseActivity() {

    private val viewModel: ChatroomStreamViewModel by viewModels()

    private var binding: AtyChatroomStreamBinding? = null

    private var streamController: ChatroomStreamSetup? = null

    override fun configureImmersionBar(bar: g_2) {
        bar.barParams.apply {
            navigationBarColor = 0
            fullScreen = true
        }

    }

    override fun onBackPressed() {
        // A non-null controller means onCreate got valid page args, so leaving asks for the
        // floating window first.
        if (streamController != null) {
            ChatroomFloatingWindowManager.requestShowWindow()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = AtyChatroomStreamBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Missing extras or a missing parcelable return early here, leaving streamController null.
        val pageArgs = intent.extras?.let {
            BundleCompat.getParcelable(it, "PAGE_ARGS", ChatroomPageArgs::class.java)
        } ?: return
        val binding = binding ?: return
        streamController = ChatroomStreamSetup(this, pageArgs, binding, viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
