package com.calnonia.chr.ui.room.stream.fgm.view.msg.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.room.stream.fgm.view.msg.SpannableDispatcher
import com.vallelia.common.base.isActivityAlive

class ChatroomChatMsgRecyclerHelper<T>(val mContext: Context) {

    val messages = arrayListOf<Any?>()
    val bufferedMessages = arrayListOf<Any?>()
    val batchIntervalMillis = 600L
    private var pendingCount = 0
    var lastFlushTime = 0L
    val msgFlush = 1
    val msgAppend = 2
    lateinit var recyclerView: RecyclerView
    var unreadHintView: View? = null
    private var smoothScrollPending: Boolean = false
    var hostRef: SpannableDispatcher? = null

    val messageHandler = ChatroomMessageHandler(this)
    @Volatile
    private var looper: Looper? = null

    @Volatile
    var sendHandler: Handler? = null

    fun onItemsInserted(inserted: Int) {
        val adapter = recyclerView.adapter!!
        // Callers append to messages first, so the new range starts at size minus inserted. With
        // 10 items after inserting 3, notifying starts at 7.
        val oldSize = messages.size - inserted
        adapter.notifyItemRangeInserted(oldSize, inserted)
        val tick = System.currentTimeMillis()
        // The list counts as scrolled to the bottom when extent plus offset reaches the full
        // scroll range.
        val isFill =
            recyclerView.run { computeVerticalScrollExtent() + computeVerticalScrollOffset() } >= recyclerView.computeVerticalScrollRange()
        if (isFill || smoothScrollPending) {
            val helper = AdjustLinearSmoothScroller(mContext)
            // 一次插入的条数越多，滚动越快
            helper.millisecondsPerInch = when (inserted) {
                1 -> 300f
                2 -> 250f
                3 -> 200f
                4 -> 100f
                5 -> 50f
                else -> 25f
            }
            helper.targetPosition = recyclerView.adapter!!.itemCount - 1
            recyclerView.layoutManager!!.startSmoothScroll(helper)
            // This flag is never cleared in this class, so once one auto-scroll starts, every
            // later insert also scrolls to the end.
            smoothScrollPending = true
            val t2 = System.currentTimeMillis()
        } else {
            // The list is not at the bottom and no scroll has started, so the unread hint is shown
            // instead of scrolling.
            unreadHintView?.visibility = View.VISIBLE
            val unReadCount = messages.size
            hostRef?.run {
                val host = this.layout
                if (host.fragment.requireActivity().isActivityAlive() && host.fragment.run { isAdded && !isDetached }) {

                }
            }
        }
        lastFlushTime = System.currentTimeMillis()
    }

    fun postMessage(message: Any?) {
        // runCatching swallows any failure, including a null sendHandler, so the message is
        // dropped silently.
        runCatching {
            sendHandler!!.obtainMessage().apply {
                what = 1
                obj = message
            }.run {
                sendHandler!!.sendMessage(this)
            }
        }
    }
}
