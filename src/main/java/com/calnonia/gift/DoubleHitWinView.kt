/*
 * Shows a full-screen popup over the current activity that plays a one-shot SVGA win animation,
 * with the coin amount and multiple drawn into it as dynamic text. The first show() call, while
 * binding is null, configures the window and inflates the layout, and later calls reuse them. A
 * call made while the popup is already showing only adds its pair to pendingQueue. Parsing and
 * text layout run on an IO coroutine in the activity's lifecycleScope, and the result goes back to
 * Main to be set and started. dismiss() blanks the image before closing the window.
 */
package com.calnonia.gift

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.chatroom4.VideoCallback
import app.binding.PopupLevelUpBinding
import com.calnonia.main.R
import com.calnonia.main.utils.SingleChatHolder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.vallelia.common.base.dpToPx
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.isRtl
import com.vallelia.common.util.SpannableTextBuilder
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.LinkedList

class DoubleHitWinView(private val context: Context?) : PopupWindow(context) {

    /**
     * Built on the first read of .value. The safe cast gives the holder a null activity when
     * context is not a FragmentActivity.
     */
    val mediaPlayer = lazy {
        SingleChatHolder(context as? FragmentActivity, R.raw.media_luck_reward)
    }

    /**
     * Stays null until the first show(), and that null check decides whether the one-time window
     * setup runs.
     */
    private var binding: PopupLevelUpBinding? = null
    /**
     * FIFO of (coin, times) pairs, filled only by show() calls that arrive while the popup is
     * visible.
     */
    val pendingQueue = LinkedList<Pair<Long, Long>>()

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    fun show(coin: Long, times: Long) {
        if (binding == null) {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Not focusable and not touchable, so taps and keys pass through to the activity
            // underneath the overlay.
            this.isFocusable = false
            this.isTouchable = false
            // setIsLaidOutInScreen exists only from API 29. Older devices skip it and rely on
            // MATCH_PARENT with clipping turned off.
            if (Build.VERSION.SDK_INT >= 29) {
                this.setIsLaidOutInScreen(true)
            }
            this.isOutsideTouchable = false
            this.isClippingEnabled = false
            this.elevation = 20f
            // A fully transparent background, so only the animation is visible over the screen.
            this.setBackgroundDrawable(ColorDrawable(0))
            val b = PopupLevelUpBinding.inflate(LayoutInflater.from(context), null, false)
            binding = b
            b.svgaImageView.isClickable = false
            b.rootView.isClickable = false

            b.svgaImageView.apply {
                // One loop, so the animation plays once and then reports to the callback created
                // with this popup.
                loops = 1
                callback = PopupDismissCallback(this@DoubleHitWinView, 0)
            }
            this.setOnDismissListener(PopupDismissListener2(b, this, 0))

            this.contentView = b.rootView
        }

        if (!this.isShowing) {
            (context as? FragmentActivity)?.let {
                // Shows only in RESUMED. Otherwise, or when context is not a FragmentActivity, the
                // call does nothing and the result is neither shown nor queued.
                if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    this.showAtLocation(it.window.decorView, Gravity.CENTER, 0, 0)

                    // Parsing, bitmap scaling and text layout run off the main thread. Only
                    // setImageDrawable and startAnimation are switched back to Main.
                    it.lifecycleScope.launch(Dispatchers.IO) {
                        val svgaParser = SVGAParser.shareParser()
                        // Turns the callback-based decodeFromAssets into a suspend call. The
                        // continuation handed to VideoCallback resumes this coroutine, and a null
                        // entity skips all the rendering below.
                        val videoItem = suspendCancellableCoroutine<SVGAVideoEntity?> { continuation ->
                            svgaParser.decodeFromAssets(
                                "svga/win.svga",
                                VideoCallback(this@DoubleHitWinView, continuation, 9)
                            )
                        }
                        videoItem?.let { data ->
                            binding?.svgaImageView?.apply {
                                val dynamicItem = SVGADynamicEntity()
                                // Decodes the coin mipmap and scales it to 14dp square. At density
                                // 2.0 that is 28x28 px, with filtering on.
                                val smallCoinIcon = Bitmap.createScaledBitmap(
                                    BitmapFactory.decodeResource(
                                        (this@DoubleHitWinView.context as FragmentActivity).resources,
                                        R.mipmap.ic_reward_coin
                                    ), 14.dpToPxInt(), 14.dpToPxInt(), true
                                )

                                // Coin icon goes before the amount in RTL layouts and after it otherwise
                                val coinText = if (isRtl()) {
                                    val textBuilder = SpannableTextBuilder(null)
                                    textBuilder.flush()
                                    textBuilder.type = 1
                                    textBuilder.imageBitmap = smallCoinIcon
                                    textBuilder.imageAlign = 2
                                    textBuilder.append(coin.toString())
                                    textBuilder.create()
                                } else {
                                    val textBuilder = SpannableTextBuilder(null)
                                    textBuilder.append(coin.toString())
                                    textBuilder.flush()
                                    textBuilder.type = 1
                                    textBuilder.imageBitmap = smallCoinIcon
                                    textBuilder.imageAlign = 2
                                    textBuilder.create()
                                }

                                val coinPaint = TextPaint().apply {
                                    color = Color.parseColor("#FFEF97")
                                    textSize = 14f.dpToPx()
                                }
                                // Each layout is as wide as the screen, and ALIGN_CENTER centres
                                // the text within that width.
                                val layoutWidth = UiUtils.screenWidth
                                val coinLayout = StaticLayout.Builder
                                    .obtain(coinText, 0, coinText.length, coinPaint, layoutWidth)
                                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .build()
                                // The "coin" key names the text slot in win.svga that this layout
                                // fills. The layout for "times" is matched the same way.
                                dynamicItem.setDynamicText(coinLayout, "coin")

                                // For example, times = 3 gives "3 " followed by the localized
                                // count label.
                                val winCount = "$times ${getStringRes(R.string.chatroom_reward_count_label)}"

                                val timesPaint = TextPaint().apply {
                                    color = Color.WHITE
                                    textSize = 11f.dpToPx()
                                    isFakeBoldText = true
                                }
                                val timesLayout = StaticLayout.Builder
                                    .obtain(winCount, 0, winCount.length, timesPaint, layoutWidth)
                                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .build()
                                dynamicItem.setDynamicText(timesLayout, "times")

                                // The parsed movie and the dynamic texts are combined into one
                                // drawable. It is set on Main because it changes the view.
                                withContext(Dispatchers.Main) { setImageDrawable(SVGADrawable(data, dynamicItem)) }
                            }

                            // Runs after the drawable block in the same coroutine, so playback
                            // never starts before the new drawable is in place.
                            withContext(Dispatchers.Main) {
                                binding?.svgaImageView?.startAnimation()
                            }
                        }
                    }
                }
            }
        } else {
            pendingQueue.offer(coin to times)
        }
    }

    override fun dismiss() {
        // Swaps the animation drawable for a transparent one, so the next show does not briefly
        // display the previous frame.
        binding?.svgaImageView?.setImageDrawable(transparentDrawable)
        super.dismiss()
    }

    private val transparentDrawable = ColorDrawable(Color.parseColor("#00000000"))

    companion object {
        const val INITIAL_VALUE = 0
    }

    /** GONE closes the win popup; it reads VISIBLE while the popup shows. */
    var visibility: Int
        get() = if (isShowing) android.view.View.VISIBLE else android.view.View.GONE
        set(value) {
            // Only GONE has an effect, and only while the popup is showing. Setting VISIBLE does
            // nothing, because showing needs a coin and a times value.
            if (value == android.view.View.GONE && isShowing) dismiss()
        }

    /** Shows a lucky-gift win: the coins won and the multiple. */
    fun showWinReward(coin: Int, times: Int) = show(coin.toLong(), times.toLong())
}
