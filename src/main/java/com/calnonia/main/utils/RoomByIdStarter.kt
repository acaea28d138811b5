package com.calnonia.main.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.vallelia.common.app.AppContext

internal class RoomByIdStarter(
    private val roomId: String?,
    private val context: Context?,
) : () -> Unit {
    override fun invoke() {
        // A null roomId does nothing; a null context falls back to AppContext.context, and the !!
        // throws if that is null too.
        roomId?.let {
            // Fall back to the application context when no context was given
            val startContext = context ?: AppContext.context!!
            val args = ChatroomPageArgs(
                it
            )
            val intent = Intent(startContext, ChatroomStreamAty::class.java)
            intent.putExtra("PAGE_ARGS", args)
            // The application context is not an Activity, so it needs NEW_TASK.
            if (startContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startContext.startActivity(intent)
        }
    }
}
