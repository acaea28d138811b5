/*
 * Shows a gift notice popup with the sender's name and avatar, the receiver's name, the gift icon
 * and an "x" count, stretched to the full screen width. The init block inflates the layout,
 * measures it to get the popup height, picks an enter/exit style by text direction, and ties
 * dismissal to the host's ON_DESTROY when the context is a LifecycleOwner. Callers push a
 * ShowSendGiftInfo through updateInfo or bindData, which fills the views only once anchorView is
 * set. Two animators scale the count text and gift icon together: an endless gentle pulse and a
 * short one-shot bump.
 */
package com.calnonia.gift

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.binding.GiftShowDetailBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.mine.MineListener
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils

/**
 * 送礼物浮层
 */
class ShowGiftCountPopupWindow(private val context: Context?) : PopupWindow(context) {

    /**
     * bindData skips all work while this is null, so callers assign it before binding data.
     */
    var anchorView: View? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * On ON_DESTROY this is removed from mainHandler before dismissing, so a pending delayed post
     * cannot fire after the host is gone.
     */
    val dismissRunnable = Runnable { this.dismiss() }
    private val binding: GiftShowDetailBinding
    private val countText: TextView
    private val giftIconView: AppCompatImageView

    /**
     * The listener reads countText and giftIconView, which init assigns later; this works because
     * the listener runs only after the animator is started, and that happens after construction.
     * With INFINITE repeats it cycles 1 to 0.9 to 1 every 1200 ms until it is cancelled or ended.
     */
    val repeatAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 1200
        addUpdateListener {
            val scale = it.animatedValue as Float
            countText.scaleX = scale
            countText.scaleY = scale
            giftIconView.scaleX = scale
            giftIconView.scaleY = scale
        }
    }

    /**
     * A single 200 ms pass that swells both views to 1.5x and back to 1x.
     */
    val tapAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 1.5f, 1f).apply {
        repeatCount = 0
        duration = 200
        addUpdateListener {
            val scale = it.animatedValue as Float
            countText.scaleX = scale
            countText.scaleY = scale
            giftIconView.scaleX = scale
            giftIconView.scaleY = scale
        }
    }


    var currentInfo: ShowSendGiftInfo? = null

    /**
     * createFromParcel must read fields in exactly the order writeToParcel writes them, or every
     * later value shifts into the wrong field.
     */
    @Keep
    data class ShowSendGiftInfo(
        val animId: Long,
        val giftId: Long,
        val resId: Long,
        val userId: Long,
        val userName: String?,
        val userCover: String?,
        val giftCover: String?,
        val peekId: Long,
        val peekName: String?,
        var name: String? = null,
        var count: Int,
        var resType: Int = 0,
        var location: Int = 0,
        var resFrom: Int = 0,
        var resUrl: String? = null,
        val createTime: Long = System.currentTimeMillis(),
        val click: Int = 0,
        val has_effect: Boolean = true,
        val is_combo: Boolean = false
    ) : Parcelable {

        /**
         * Combines the given path and muted flag with this gift's resType and resFrom.
         */
        fun asResAnimInfo(path: String, muted: Boolean, callback: Parcelable?): ResAnimInfo {
            return ResAnimInfo(path, resType, resFrom, muted)
        }

        fun checkSameCombo(info: ShowSendGiftInfo) : Boolean {
            LogUtils.w("checkSameCombo", "THIS{is_combo = ${this.is_combo} , peekId = $peekId , userId = $userId , giftId = $giftId}," +
                "info{is_combo = ${info.is_combo} , peekId = ${info.peekId} , userId = ${info.userId} , giftId = ${info.giftId}}")
            // True only when both infos are combos with the same peekId, userId and giftId. For
            // example, both combo with peekId 5, userId 7 and giftId 9 gives true; if either
            // is_combo is false, the result is false.
            return this.is_combo == info.is_combo && info.is_combo && peekId == info.peekId && userId == info.userId && giftId == info.giftId
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable contract requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ShowSendGiftInfo> = object : Parcelable.Creator<ShowSendGiftInfo> {
                override fun createFromParcel(parcel: Parcel): ShowSendGiftInfo {
                    // Booleans come back from the ints 1 or 0 that writeToParcel stores.
                    return ShowSendGiftInfo(
                        animId = parcel.readLong(),
                        giftId = parcel.readLong(),
                        resId = parcel.readLong(),
                        userId = parcel.readLong(),
                        userName = parcel.readString(),
                        userCover = parcel.readString(),
                        giftCover = parcel.readString(),
                        peekId = parcel.readLong(),
                        peekName = parcel.readString(),
                        name = parcel.readString(),
                        count = parcel.readInt(),
                        resType = parcel.readInt(),
                        location = parcel.readInt(),
                        resFrom = parcel.readInt(),
                        resUrl = parcel.readString(),
                        createTime = parcel.readLong(),
                        click = parcel.readInt(),
                        has_effect = parcel.readInt() == 1,
                        is_combo = parcel.readInt() == 1,
                    )
                }

                override fun newArray(size: Int): Array<ShowSendGiftInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Keep this order in step with createFromParcel when adding or moving a field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(animId)
            dest.writeLong(giftId)
            dest.writeLong(resId)
            dest.writeLong(userId)
            dest.writeString(userName)
            dest.writeString(userCover)
            dest.writeString(giftCover)
            dest.writeLong(peekId)
            dest.writeString(peekName)
            dest.writeString(name)
            dest.writeInt(count)
            dest.writeInt(resType)
            dest.writeInt(location)
            dest.writeInt(resFrom)
            dest.writeString(resUrl)
            dest.writeLong(createTime)
            dest.writeInt(click)
            dest.writeInt(if (has_effect) 1 else 0)
            dest.writeInt(if (is_combo) 1 else 0)
        }
    }

    init {
        // The popup takes no focus and ignores touches outside it, so it only overlays the screen.
        isFocusable = false
        isOutsideTouchable = false
        elevation = 10f
        // The transparent drawable lets the layout's own background show around its rounded
        // content.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Right-to-left locales use a mirrored enter/exit style.
        animationStyle = if (ImageUtils.isRtlLocale())
            R.style.PopupGiftAnimation_ar
        else
            R.style.PopupGiftAnimation
        binding = GiftShowDetailBinding.inflate(LayoutInflater.from(context))
        countText = binding.countText
        countText.paint.strokeWidth = dpToPxInt(1).toFloat()
        // Only the "ar" language code rotates the arrow 180 degrees; other right-to-left languages
        // keep it unrotated.
        val lll = java.util.Locale.getDefault().language
        LogUtils.w("PopupGiftShowDetailBinding", "lll = ${lll}")
        // 阿拉伯语下翻转箭头
        if (lll == "ar") {
            binding.arrowIcon.rotation = 180f
        }
        val root = binding.root
        // UNSPECIFIED specs let the root report its natural size, and the measured height becomes
        // the popup height.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width: Int = root.measuredWidth
        val height: Int = root.measuredHeight
        // The width ignores the measured width and always spans the screen.
        this.width = UiUtils.screenWidth
        this.height = height
        val viewRectangle = binding.idRectangleBg
        ImageUtils.loadImageMirrored(viewRectangle, R.mipmap.ic_gift_show_rectangle_bg, 8)
        giftIconView = binding.idGiftIconTv
        contentView = root

        // 绑定生命周期
        (this.context as? LifecycleOwner)?.let { owner ->
            UiUtils.runOnDestroy(owner, Lifecycle.Event.ON_DESTROY) {
                mainHandler.removeCallbacks(dismissRunnable)
                dismiss()
            }
        }
    }

    /**
     * Binds the fields to the views. The count is shown with an "x" prefix, so a count of 3 reads
     * "x3". Null info or a null anchorView leaves the views unchanged.
     */
    fun bindData(info: ShowSendGiftInfo?) {
        if (info != null && anchorView != null) {
            if (binding == null) {
                return
            }
            binding.userNameText.text = info.userName
            ImageUtils.loadImage(binding.idUserCoverIv, info.userCover)
            binding.placeholderText.text = info.peekName
            ImageUtils.loadImageMirrored(binding.idGiftIconTv, info.giftCover, 8)
            binding.countText.text = "x${info.count}"
            binding.idUserCoverIv.setDefaultDebounceClick {
                if (context is MineListener) {
                    info.userId
                }
            }

        }
    }

    /** The main-thread handler that the dismiss is posted to. */
    val handler: Handler get() = mainHandler

    /** The pulse that runs while the popup shows. */
    val showAnimator: ValueAnimator get() = repeatAnimator

    /** The bump played when the count grows. */
    val countAnimator: ValueAnimator get() = tapAnimator

    /**
     * Delegates unchanged to bindData, so the same null checks apply.
     */
    fun updateInfo(info: ShowSendGiftInfo?) = bindData(info)
}
