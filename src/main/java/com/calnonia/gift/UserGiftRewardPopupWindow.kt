/*
 * Shows gift-reward notices one at a time in a non-focusable, full-width popup below the
 * activity's decor view. showNext takes the head of pendingQueue only when nothing is showing, an
 * anchor exists and, for a FragmentActivity, the activity is resumed. It fills the bound layout
 * with highlighted text and posts hideRunnable. That runnable dismisses the popup after 3.5
 * seconds and calls showNext again, which works through the queue. The view binding is made by
 * reflection, and a GiftWindowLifecycleObserver is added when the context is a LifecycleOwner.
 */
package com.calnonia.gift

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.binding.PopupUserRewardBinding
import com.calnonia.main.R
import com.calnonia.main.base.isRtlLocale
import com.calnonia.main.base.loadImageMirrored
import com.calnonia.main.base.loadImageWithResources
import com.calnonia.mine.MineListener
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.ui.InflaterProvider
import com.vallelia.common.util.SpannableTextBuilder
import com.vallelia.common.util.UiUtils
import java.util.LinkedList

class UserGiftRewardPopupWindow(
    val context: Context?
) : PopupWindow(context), InflaterProvider {
    val handler = Handler(Looper.getMainLooper())
    private val hideDelayMs = 3500L
    /**
     * The popup sits 96dp below the top of the anchor view.
     */
    private val yOffset = dpToPxInt(96)
    val hideRunnable = Runnable {
        // dismiss clears isShowing first, which lets showNext display the next entry.
        dismiss()
        showNext()
    }
    val pendingQueue = LinkedList<Info>()
    /**
     * Only an Activity context gives an anchor. Without one, showNext always returns early.
     */
    private val anchorView: View? = (context as? Activity)?.window?.decorView
    private var binding: PopupUserRewardBinding? = null

    init {
        setFocusable(false)
        setOutsideTouchable(false)
        // -2 is WRAP_CONTENT for the height and -1 is MATCH_PARENT for the width.
        setHeight(-2)
        setWidth(-1)
        setElevation(10f)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 通过反射调用 bind 生成视图绑定
        val inflater = context?.let(LayoutInflater::from)
        val view = inflater?.inflate(R.layout.popup_user_reward, null, false)
        // Calls the generated static bind method. If the cast fails, binding and contentView are
        // left null.
        val bound = PopupUserRewardBinding::class.java.getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as? PopupUserRewardBinding
        contentView = bound?.let {
            binding = it
            it.root
        }
        // 监听生命周期
        (context as? LifecycleOwner)?.let { owner ->
            owner.lifecycle.addObserver(GiftWindowLifecycleObserver(this))
        }
    }

    override fun wrapInflater(inflater: LayoutInflater?): LayoutInflater? {
        return context?.let(LayoutInflater::from)
    }

    @Keep
    data class Info(
        val userName: String?,
        val giftName: String?,
        val giftCover: String?,
        val rewardCoin: Long,
        val userId: Long
    ) {
        /**
         * A name of 8 or more characters is cut to its first 8 characters plus "...", so
         * "Alexander" becomes "Alexande...". A null or empty name gives an empty string.
         */
        val displayUserName: CharSequence
            get() {
                val name = userName
                if (name.isNullOrEmpty()) {
                    return ""
                }
                return if (name.length < 8) {
                    name
                } else {
                    name.substring(0, 8) + "..."
                }
            }

        val displayGiftName: CharSequence
            get() = giftName ?: ""
    }

    fun showNext() {
        // peek is used instead of poll so that an early return leaves the entry queued for a later
        // call.
        val info = pendingQueue.peek()
        if (isShowing || anchorView == null || info == null) {
            return
        }
        // 仅在生命周期Resumed时显示
        (context as? FragmentActivity)?.let { activity ->
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
        }

        // The entry is removed only once it is certain to be shown.
        pendingQueue.poll()

        this.binding?.apply {
            idBg.loadImageMirrored(R.mipmap.ic_reward_bg)
            idGiftNameIv.loadImageWithResources(info.giftCover)

            if (isRtlLocale()) {
                idContentTv.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

            idContentTv.run {
                val userName = info.displayUserName
                val str = SpannableTextBuilder(idContentTv).append(
                    if (userName.length > 7) userName.subSequence(0, 7).toString() + "..." else userName
                ).color(
                    Color.parseColor(
                        "#FFFE91"
                    )
                ).append(" ").append(sendLabel).append(
                    " "
                ).append(
                    info.displayGiftName
                ).color(Color.parseColor("#FFFE91")).append(" ").append(getLabel).append(" ").append(
                    info.rewardCoin.toString()
                ).color(
                    Color.parseColor(
                        "#FFFE91"
                    )
                ).textSize(dpToPxInt(17)).spanStart(0).spanEnd(2).append(" ")
                    .append(rewardLabel).append(
                        "!"
                    ).build()

                text = str
                this.setOnClickListener {
                    if (this@UserGiftRewardPopupWindow.context is MineListener) {
                        info.userId
                    }
                }
            }
        }

        // Removing the callback before posting keeps only one hide pending, so a new notice always
        // gets its full 3.5 seconds.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, hideDelayMs)
        showAsDropDown(anchorView, 0, yOffset)
    }

    /**
     * These labels are set after the init block, in declaration order. They are read only by
     * showNext, which runs after construction.
     */
    private val sendLabel: String = UiUtils.getStringRes(R.string.chatroom_send_label)
    private val getLabel: String = UiUtils.getStringRes(R.string.chatroom_get_label)
    private val rewardLabel: String = UiUtils.getStringRes(R.string.chatroom_reward_label)
}
