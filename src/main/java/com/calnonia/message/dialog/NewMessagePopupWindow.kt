/*
 * Shows incoming chat messages as a full-width tip at the top of the screen, one at a time.
 * enqueueMessage either shows a message at once or pushes it onto the front of pendingQueue. Each
 * dismissal, whether from the 8-second timer, an upward swipe or a newer message in
 * KEEP_SHOW_MODE, runs the dismiss listener, which polls the next message and shows it on
 * anchorView. Tip bindings are inflated once per message type and reused. Timers run on one
 * main-thread handler, and each dismiss clears them.
 */
package com.calnonia.message.dialog

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.R
import com.calnonia.main.base.loadCircleImage
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dpToPx
import com.vallelia.common.base.getSimpleClassName
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import app.binding.LayoutNewMessageTipBinding
import java.util.LinkedList

class NewMessagePopupWindow : PopupWindow(
    AppContext.application!!
) {
    companion object {
        /**
         * Values for showMode: queued messages either wait for the current tip or replace it at
         * once.
         */
        const val MODE_QUEUE = 0
        const val KEEP_SHOW_MODE = 1
    }

    private val application: Application = AppContext.application!!
    /**
     * showMessage posts this with an 8000 ms delay; KEEP_SHOW_MODE also runs it directly to cut a
     * tip short.
     */
    val dismissTask = Runnable { dismiss() }
    /**
     * Bindings keyed by MessageInfo.type: the first message of a type inflates and styles one, and
     * later ones only refill it.
     */
    private val viewCache: SparseArray<Any> = SparseArray()
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Not a layout margin: holds the raw screen Y of the last ACTION_DOWN for swipe detection.
     */
    var margin: Float = 0f

    // Swiping the tip upwards dismisses it
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            // Example: down at rawY 500 and up at 420 is an upward swipe and dismisses. ACTION_UP
            // reaches this listener because the empty click listener below makes the layout
            // clickable.
            MotionEvent.ACTION_DOWN -> margin = event.rawY
            MotionEvent.ACTION_UP -> if (event.rawY < margin) dismiss()
        }
        // Returning false leaves the event to the view's own handling, so taps still count as
        // clicks.
        false
    }
    /**
     * offerFirst makes this last-in first-out: with A showing and B then C enqueued, C shows after
     * A and B shows last.
     */
    val pendingQueue = LinkedList<MessageInfo>()
    var showMode = MODE_QUEUE
    var anchorView: View? = null

    override fun dismiss() {
        // Clears the auto-dismiss timer before dismissing. Clearing it afterwards could also
        // remove a timer that the dismiss listener posts for the next queued message.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    private fun showMessage(
        parent: View,
        messageInfo: MessageInfo,
    ) {
        val itemType = messageInfo.type
        val simpleMessageInfo = viewCache.get(itemType) as? LayoutNewMessageTipBinding
            ?: run {
                val binding = LayoutNewMessageTipBinding.inflate(LayoutInflater.from(application))
                val contentLayout = binding.contentLayout5
                val solidRadiusGradientDrawable2 = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                    cornerRadius = 16f.dpToPx()
                }
                contentLayout.background = solidRadiusGradientDrawable2
                contentLayout.apply {
                    // Consumes clicks on the tip itself
                    setOnClickListener {

                    }
                    setOnTouchListener(touchListener)
                }
                viewCache.put(itemType, binding)
                binding
            }

        with(simpleMessageInfo) {
            showMoneyTv.text = messageInfo.content
            idUserCover.loadCircleImage(messageInfo.cover)
            userNicknameTv.text = messageInfo.nick
            // The listener is set again on every show, so it opens the chat for the current
            // message. It also removes the auto-dismiss timer.
            idReplyTv.setDefaultDebounceClick {
                handler.removeCallbacksAndMessages(null)
                try {
                    ChatActivity2.start(
                        it.context, ChatUserInfo(
                            cover = messageInfo.cover,
                            nick = messageInfo.nick,
                            userId = messageInfo.userId,
                        )
                    )
                } catch (e: Exception) {
                    LogUtils.w(this@NewMessagePopupWindow.getSimpleClassName(), "View message $messageInfo Error")
                }
            }
        }
        // On each show, the popup content is swapped to the cached root for this type.
        contentView = (viewCache[itemType] as ViewBinding).root
        showAtLocation(parent, Gravity.TOP, 0, 0)
        // Restarting the timer gives each message the full 8000 ms, even when an earlier timer was
        // still pending.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(dismissTask, 8000)
        LogUtils.w(getSimpleClassName(), "show Now $messageInfo")
    }

    init {
        animationStyle = R.style.PopupMessageAnimation
        // Not focusable, so the tip does not take key focus from the window below.
        isFocusable = false
        isOutsideTouchable = false
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setOnDismissListener {
            // Polling removes the message even when there is no attached anchor, so without one the
            // message is dropped.
            pendingQueue.poll()?.also {
                LogUtils.w(getSimpleClassName(), "show Anchor ${anchorView?.isAttachedToWindow} $it")
                anchorView?.takeIf { view -> view.isAttachedToWindow }?.also { parent ->
                    showMessage(parent, it)
                }
            }
        }

        // The destroy hook is registered only when the application object is a LifecycleOwner.
        if (application is LifecycleOwner) {
            UiUtils.instance.runOnOwnerEvent(application, Lifecycle.Event.ON_DESTROY) {
                this@NewMessagePopupWindow.dismiss()
            }
        }
    }

    /**
     * Shows the message now when nothing is showing. Otherwise it queues the message, and in
     * KEEP_SHOW_MODE it forces the current tip out so the new one shows at once.
     */
    fun enqueueMessage(view: View, mMessageInfo: MessageInfo) {
        // A view becomes the anchor only when there is no attached one; queued messages show on it.
        if (anchorView?.isAttachedToWindow != true) {
            anchorView = view
        }
        when (showMode) {
            MODE_QUEUE -> {
                if (this.isShowing) {
                    LogUtils.w(getSimpleClassName(), "KEEP_SHOW_MODE offerFirst $mMessageInfo")
                    pendingQueue.offerFirst(mMessageInfo)
                } else {
                    LogUtils.w(getSimpleClassName(), "KEEP_SHOW_MODE show 1 $mMessageInfo")
                    // Shown on the passed view, which differs from anchorView when an earlier
                    // anchor is still attached.
                    showMessage(view, mMessageInfo)
                }
            }

            KEEP_SHOW_MODE -> {
                if (this.isShowing) {
                    handler.removeCallbacksAndMessages(null)
                    LogUtils.w(getSimpleClassName(), "KEEP_SHOW_MODE offerFirst $mMessageInfo")
                    pendingQueue.offerFirst(mMessageInfo)
                    // Running dismissTask calls dismiss, whose listener polls the message just
                    // pushed to the front and shows it.
                    dismissTask.run()
                } else {
                    LogUtils.w(getSimpleClassName(), "KEEP_SHOW_MODE show 1 $mMessageInfo")
                    showMessage(view, mMessageInfo)
                }
            }
        }
    }
}
