/*
 * Shows a small, non-focusable combo popup at a bottom corner of an anchor view. A progress bar
 * fills over 3000 ms, and the window dismisses itself shortly after. setGifts must run first: it
 * stores the gifts, builds the binding once, loads the first gift's cover and resets the bar.
 * showAt then places the window, starts the animator and schedules the dismissal. State is
 * reported through the listeners list as integer codes: 1 when shown and 0 when dismissed. Calling
 * showAt again restarts the countdown.
 */
package com.calnonia.gift

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import app.binding.GiftDoubleHitPopupBinding
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.ui.InflaterProvider

/**
 * 道具连击样式的popupwindow
 */
class DoubleHitByGiftPopupWindow(private val context: Context) : PopupWindow(context), InflaterProvider {

    /**
     * Bound to the main looper, so the delayed dismiss always runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var binding: GiftDoubleHitPopupBinding? = null
    val listeners = arrayListOf<(Int) -> Unit>()
    private val dismissRunnable = Runnable { dismiss() }

    private val duration = 3000
    /**
     * Counts from 0 to 3000 over 3000 ms, so the animated value equals the elapsed milliseconds.
     * setGifts sets the bar's max to the same 3000, so at 1500 ms the bar is half full.
     */
    private val animator: ValueAnimator = ValueAnimator.ofInt(defaultValue, duration).apply {
        this.duration = this@DoubleHitByGiftPopupWindow.duration.toLong()
        repeatCount = 0
    }

    var giftInfos: List<ShowGiftCountPopupWindow.ShowSendGiftInfo>? = null

    companion object {
        const val defaultValue = 0
    }

    override fun wrapInflater(inflater: LayoutInflater) =
        LayoutInflater.from(context)

    init {
        // The window takes no input focus, and touches outside it do not close it. Only the timer
        // or an explicit dismiss closes it.
        isFocusable = false
        isOutsideTouchable = false
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        elevation = 100f

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Besides reporting 0, this removes the pending runnable, so a timer left from one showing
        // cannot close a later one early.
        setOnDismissListener {
            // Each listener is called inside its own try, so one that throws does not stop the
            // rest from being told.
            listeners.forEach { click ->
                try {
                    click.invoke(defaultValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            handler.removeCallbacks(dismissRunnable)
        }
        animator.addUpdateListener { updatedAnimator ->
            binding?.progressBar?.progress = updatedAnimator.animatedValue as Int
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })

        // The window is laid out as a sub-panel attached to the anchor's window.
        setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
    }

    fun showAt(anchorView: View) {
        // A null or empty gift list shows nothing. Instead, any window already showing is closed.
        if (giftInfos.orEmpty().isNotEmpty()) {
            // In right-to-left locales the window sits at the bottom start corner instead of the
            // bottom end corner. Both sides use a 16 dp horizontal offset and a 100 dp vertical
            // offset.
            if (ImageUtils.isRtlLocale()) {
                showAtLocation(anchorView, Gravity.BOTTOM or Gravity.START, 16.dpToPxInt(), 100.dpToPxInt())
            } else {
                showAtLocation(anchorView, Gravity.BOTTOM or Gravity.END, 16.dpToPxInt(), 100.dpToPxInt())
            }
            listeners.forEach { click ->
                try {
                    click.invoke(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            animator.start()
            // Removing the runnable before posting it keeps only one pending dismissal. That
            // dismissal fires 3100 ms after the latest showAt, which is 100 ms after the bar
            // fills.
            handler.removeCallbacks(dismissRunnable)
            handler.postDelayed(dismissRunnable, (duration + 100).toLong())
        } else {
            if (isShowing)
                dismiss()
        }
    }

    /**
     * Cancelling here stops progress updates once the window is gone, whether it was closed by the
     * timer or by a caller.
     */
    override fun dismiss() {
        super.dismiss()
        if (animator.isRunning)
            animator.cancel()
    }

    /**
     * giftInfos must not be empty, because giftInfos[0] throws on an empty list before anything is
     * stored in the binding.
     */
    fun setGifts(giftInfos: ArrayList<ShowGiftCountPopupWindow.ShowSendGiftInfo>, click: (Int) -> Unit) {
        this.giftInfos = giftInfos
        val cover = giftInfos[0].giftCover
        if (binding == null) {
            // inflate the layout and bind it through the binding's static bind(View)
            val inflater = LayoutInflater.from(context)
            val view = inflater?.inflate(R.layout.popup_gift_double_hit, null, false)
            // Calls the binding's static bind(View) by reflection. If the result is not a
            // GiftDoubleHitPopupBinding, the safe cast yields null and the setup below is skipped.
            binding = GiftDoubleHitPopupBinding::class.java
                .getDeclaredMethod("bind", View::class.java)
                .invoke(null, view) as? GiftDoubleHitPopupBinding
            binding?.let { bind ->
                contentView = bind.root
                bind.progressBar.max = duration
                val radius = 100.dpToPxInt()
                val valueColor = Color.parseColor("#77000000")
                bind.giftIv.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(valueColor)
                    cornerRadius = radius.toFloat()
                }
            }
        }
        // The handler is set again on each call, so taps report 3 to the click passed in most
        // recently. That click is not added to listeners, so it never receives 0 or 1.
        contentView?.setOnClickListener {
            click(3)
        }

        binding?.giftIv?.let { view ->
            ImageUtils.loadImageMirrored(view, cover)
        }

        // Resets the bar to 0 and stops any running countdown, so the next showAt starts from an
        // empty bar.
        binding?.progressBar?.progress = defaultValue
        if (animator.isRunning)
            animator.cancel()
    }

    fun currentContext(): Context {
        return context
    }

    /** The progress animation that counts down to the auto-dismiss. */
    val countAnimator: ValueAnimator get() = animator

    val hideRunnable: Runnable get() = dismissRunnable

    /** Told of the state: 0 dismissed, 1 shown, 3 tapped. */
    val hitCallbacks: ArrayList<(Int) -> Unit> get() = listeners

    /** Called when the combo button is tapped. */
    var onDoubleHitClick: ((DoubleHitByGiftPopupWindow) -> Unit)? = null

    /** One state listener, replacing the one set before. */
    var onStateChange: ((Int) -> Unit)? = null
        set(value) {
            // Removes the previous value before adding the new one, so at most one onStateChange
            // sits in listeners at a time. Listeners added to the list directly are left in place.
            field?.let { listeners.remove(it) }
            field = value
            value?.let { listeners.add(it) }
        }
}
