/*
 * Plays one full-screen SVGA level-up animation at a time, taken from a queue of LevelUpgradeBean.
 * Callers add to pendingBeans and call showNextLevelUp. That call takes the head bean and decodes
 * its effect URL in a coroutine on the activity's lifecycleScope. It then fills the avatar, title
 * and level slots and plays the animation once. The window is shown right after the coroutine
 * starts, before decoding ends. While it shows, the isShowing check stops a second call from
 * taking another bean.
 */
package com.calnonia.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity.CENTER
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.calnonia.main.model.I18nInfo
import com.calnonia.message.dialog.LevelUpgradeConnObserver.LevelUpgradeBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.util.UiUtils
import app.binding.PopupLevelUpBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URL
import java.util.LinkedList
import kotlin.coroutines.resume

class LevelUpPopupWindow(private val context: Context?) : PopupWindow() {

    /**
     * Callers add entries; showNextLevelUp only ever removes from the head.
     */
    val pendingBeans = LinkedList<LevelUpgradeBean>()

    private val binding: PopupLevelUpBinding

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = false
        isOutsideTouchable = false
        // Without clipping, the window may extend past the screen bounds.
        isClippingEnabled = false
        // Not touchable, so touches pass through to the screen beneath while the animation plays.
        isTouchable = false
        elevation = 50f
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = PopupLevelUpBinding.inflate(LayoutInflater.from(context), null, false).also {
            it.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            with(it.root) {
                z = 50f
                contentView = this
            }
            with(it.svgaImageView) {
                // The animation plays a single time and does not repeat.
                loops = 1
                setCallback(PopupDismissCallback(this@LevelUpPopupWindow, 1))
            }
        }
        setOnDismissListener(PopupDismissListener(this@LevelUpPopupWindow, 2))
    }

    /**
     * Shows at most one queued bean per call, and returns if the window is already showing or the
     * queue is empty. The bean is removed before decoding, so a bean that fails or lacks fields is
     * not retried: one that lacks fields is skipped for the next, and a failed decode dismisses the
     * window, which shows the next.
     */
    fun showNextLevelUp() {
        if (isShowing) return
        // peek before poll, so an empty queue returns before anything is removed.
        val bean = pendingBeans.peek() ?: return
        pendingBeans.poll()
        // The context must be a FragmentActivity; the cast throws otherwise, including when it is
        // null.
        val activity = context as FragmentActivity
        if (bean.upgradeEffect != null && bean.portrait != null) {
            // A null or blank i18nText skips parsing and the bean.
            val jsonObj = bean.i18nText?.toString()
                .takeIf { !it.isNullOrBlank() }?.let { Gson().fromJson(it, I18nInfo::class.java) }
            // The elvis below fires only when jsonObj or holderStr is null, because launch returns
            // a non-null Job. Each skipped bean adds one recursive call before the next bean is
            // tried. Dispatchers.Main.immediate runs the coroutine at once when already on the
            // main thread, up to the decode suspension.
            jsonObj?.holderStr?.let { holderStr ->
                activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    // Wraps the callback decode. onError resumes with null, which dismisses the
                    // window without touching the view.
                    val videoItem = suspendCancellableCoroutine<SVGAVideoEntity?> { continuation ->
                        SVGAParser.shareParser().decodeFromURL(
                            URL(bean.upgradeEffect),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // resume sends the rest of the coroutine back to the main
                                    // dispatcher, wherever the parser calls back.
                                    continuation.resume(videoItem)
                                }

                                override fun onError() {
                                    continuation.resume(null)
                                }
                            })
                    } ?: return@launch dismiss()
                    // Reached only with a decoded entity. The keys key_avatar, key_title and
                    // key_level must match names in the SVGA file for the replacements to appear.
                    binding.svgaImageView.run {
                        setImageDrawable(SVGADrawable(videoItem, SVGADynamicEntity().also { svgaDrawable ->
                            svgaDrawable.setDynamicImage(
                                bean.portrait!!,
                                "key_avatar"
                            )
                            // The title is laid out once, centred at screen width in 12dp white
                            // text, so a long holderStr wraps onto several lines.
                            val titlePaint = TextPaint().apply {
                                color = Color.WHITE
                                textSize = 12.dpToPxInt().toFloat()
                            }
                            svgaDrawable.setDynamicText(
                                StaticLayout.Builder.obtain(
                                    holderStr, 0, holderStr.length, titlePaint, UiUtils.screenWidth
                                ).setAlignment(Layout.Alignment.ALIGN_CENTER).build(),
                                "key_title"
                            )
                            // For level 7 this gives "LV.7", drawn centred at 40dp in fake bold.
                            val levelText = "LV.${bean.level}"
                            val levelPaint = TextPaint().apply {
                                color = Color.WHITE
                                textSize = 40.dpToPxInt().toFloat()
                                isFakeBoldText = true
                            }
                            StaticLayout.Builder.obtain(
                                levelText, 0, levelText.length, levelPaint, UiUtils.screenWidth
                            ).setAlignment(Layout.Alignment.ALIGN_CENTER).build().also { staticLayout ->
                                svgaDrawable.setDynamicText(staticLayout, "key_level")
                            }
                        }))
                        // With loops set to 1 in init, this plays once.
                        startAnimation()
                    }
                }
            } ?: return showNextLevelUp()
        } else return showNextLevelUp()
        // Runs right after launch, so the full-screen window appears before decoding finishes and
        // shows no animation until the drawable is set.
        showAtLocation(
            activity.window.decorView,
            CENTER,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )
    }

    companion object {

        /**
         * Zero offsets, so showAtLocation centres the window on the decor view.
         */
        private const val DEFAULT_VALUE = 0

    }

}
