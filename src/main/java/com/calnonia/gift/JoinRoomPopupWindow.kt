/*
 * Shows a small popup below anchorView announcing one user's join, then hides it after a delay.
 * The constructor sizes the popup once, from the layout's measured size, so later text does not
 * resize it. Each showUserInfo call cancels the pending dismissTask and posts it again 3000 ms
 * later, so back-to-back calls keep the popup up until 3000 ms after the last call. pendingInfos
 * is a public queue that nothing here fills or drains; callers own it.
 */
package com.calnonia.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.util.UiUtils
import app.binding.UserJoinRoomPopupBinding
import java.util.LinkedList

class JoinRoomPopupWindow(context: Context?) : PopupWindow(context) {

    var anchorView: View? = null

    @Keep
    data class UserInfo(
        val nick: String?,
        val cover: String?,
        val wLevel: Int,
        var x: Int = DEFAULT_VALUE,
        var y: Int = DEFAULT_VALUE
    )

    /**
     * joinInfoQueue returns this same list, so both names reach the same entries.
     */
    val pendingInfos = LinkedList<UserInfo>()
    private val binding: UserJoinRoomPopupBinding
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread whichever thread called
     * showUserInfo.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissTask = GiftDeferredTask(this, 2)

    init {
        elevation = 10f
        setOnDismissListener(PopupDismissListener(this, 1))
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle =
            if (ImageUtils.isRtlLocale()) R.style.PopupGiftAnimation_ar else R.style.PopupGiftAnimation
        binding = UserJoinRoomPopupBinding.inflate(LayoutInflater.from(context))
        // Size the popup to the content's unconstrained measured size
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        width = binding.root.measuredWidth
        height = binding.root.measuredHeight
        ImageUtils.loadImageMirrored(binding.idRectangleBg, R.mipmap.ic_user_join_room_bg)
        contentView = binding.root
        // Only when the context is a LifecycleOwner: on ON_DESTROY the pending task is cancelled
        // and the popup closed, so no delayed callback fires after the screen is gone.
        UiUtils.run {
            (context as? LifecycleOwner)?.runOnOwnerEvent(Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacks(dismissTask)
                dismiss()
            }
        }
    }

    fun showUserInfo(info: UserInfo, x: Int, y: Int) {
        // Cancelling first means only one delayed task is ever queued, and the 3000 ms count
        // restarts on every show.
        handler.removeCallbacks(dismissTask)
        anchorView?.let {
            binding.run {
                userNameText.text = info.nick
                ImageUtils.loadImage(idUserCoverIv, info.cover)
                wealthNumberText.text = "${info.wLevel}"
            }
        }
        // x and y here are offsets from the anchor's drop-down position.
        showAsDropDown(anchorView, x, y)
        handler.postDelayed(dismissTask, 3000)
    }

    companion object {

        /**
         * Default for UserInfo.x and UserInfo.y.
         */
        private const val DEFAULT_VALUE = 0

    }

    /** The joins waiting while one shows. */
    val joinInfoQueue: LinkedList<UserInfo> get() = pendingInfos

    /**
     * Forwards its arguments unchanged to showUserInfo.
     */
    fun showJoinInfo(info: UserInfo, x: Int, y: Int) = showUserInfo(info, x, y)
}
