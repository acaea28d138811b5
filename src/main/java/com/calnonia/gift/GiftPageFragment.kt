/*
 * Shows one tab's gifts as pages of eight in a pager, with a row of dot indicators under it. The
 * tab comes from the saved state under "data_key", and the page count and optional starting page
 * are worked out from the gift list size and the "giftIndex" argument. Cells are partly rebound
 * through bindPlayLoadsMap: key 1 redraws selection, key 2 reloads the type and attribute icons.
 * updateItemSelection draws the chosen border and moves one shared looping pulse animator to the
 * newly chosen icon, tracked in selectedView.
 */
package com.calnonia.gift

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import arch.ActivityHost
import coil.load
import com.calnonia.main.R
import app.binding.FgmGiftPageBinding
import com.calnonia.main.databinding.ItemGiftDetailBinding
import com.calnonia.main.model.response.Gift
import com.calnonia.main.model.response.Tab
import com.calnonia.main.utils.BindingViewHolder
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.ui.BaseViewBindingFragment
import kotlinx.coroutines.launch as launchTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * ClassName      GiftPageFragment
 * 描述        礼物页面
 */
class GiftPageFragment : BaseViewBindingFragment<FgmGiftPageBinding>() {

    companion object {

        const val defaultIndex = 0

        /**
         * Reads the chosen Tab stored under "CHOOSE_GIFT_key" in the host activity's view model;
         * yields null when the activity is not an ActivityHost or no handler is present.
         */
        fun getChosenTab(fragment: GiftPageFragment): Tab? =
            ((fragment.requireActivity() as? ActivityHost<*>)?.hostViewModel() as NormalViewModel?)
                ?.localSavedHandler?.get<Tab>("CHOOSE_GIFT_key")
    }

    /**
     * Icon layout that currently pulses; compared by reference so choosing the same cell again
     * does not restart the animation.
     */
    var selectedView: View? = null

    /**
     * Lazy so resources are read only once a selection is first drawn; the single instance is
     * reused as the background of whichever cell is chosen.
     */
    private val drawableChoose = lazy {
        val radius = dpToPxInt(8).toFloat()
        // 透明填充色
        val fillColor = resources.getColor(com.luck.picture.lib.R.color.ps_color_transparent)
        val strokeWidth = dpToPxInt(2)
        val strokeColor = resources.getColor(R.color.color_primary)
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 边框颜色和宽度
            setStroke(strokeWidth, strokeColor)
            // 填充色（透明）
            setColor(fillColor)
            val alphaValue = 1f
            if (alphaValue < 1f) {
                alpha = (255 * alphaValue).toInt()
            }
            // 圆角
            cornerRadius = radius
        }
    }

    /**
     * Scales 1 → 1.15 → 1 over 1000 ms and repeats forever; one instance serves all cells, so only
     * one icon pulses at a time.
     */
    private val pulseAnimator = ValueAnimator.ofFloat(1f, 1.15f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 1000
        addUpdateListener(GiftAnimatorUpdateListener(this@GiftPageFragment, 1))
    }

    override fun safeOnViewCreated(viewBinding: FgmGiftPageBinding) {
        // 获取传递过来的礼物tab数据
        val tab = savedStateHandler()?.get<Tab>("data_key")!!
        viewBinding.giftPager.offscreenPageLimit = 1
        val pageSize = 8
        // 计算总页数
        val count = tab.gifts.let {
            if (it.isEmpty()) 0 else {
                val pageOffset = if (it.size % pageSize != 0) {
                    1
                } else 0
                it.size / pageSize + pageOffset
            }
        }
        com.google.android.gms.internal.play_billing.LogUtils.w("GiftPageFragment", "tabName = ${tab.tab_name} , count = $count")
        viewBinding.giftPager.adapter = GiftPagerAdapter(this, count, tab)
        // getInt returns 0 when the key is absent, so -1 applies only when there are no arguments
        // at all.
        val showGiftIndex = arguments?.getInt("giftIndex") ?: -1
        // One-based position of the gift, so 0 means no target page.
        val index = showGiftIndex + 1
        if (index > 0) {
            // Page is ceil(index / 8) - 1: giftIndex 7 gives index 8, 8 / 8 = 1, divisible, so
            // page 0; giftIndex 8 gives index 9, so page 1.
            var pagerIndex = index / pageSize
            if (index % pageSize == 0) {
                pagerIndex -= 1
            }
            // Jumps only when the target page exists.
            if (count > pagerIndex) {
                // Runs in the fragment's lifecycle scope, so the delayed jump is dropped if the
                // fragment is destroyed within the 200 ms.
                lifecycleScope.launchTask {
                    delay(200)
                    viewBinding.giftPager.setCurrentItem(pagerIndex, false)
                }
            }
        }
        lifecycleScope.launchTask {
            val size = dpToPxInt(4)
            val greyColor = resources.getColor(com.vallelia.common.R.color.color_text_8)
            // Corner radius equals the 4 dp dot size, so a 4 dp dot renders round and the 8 dp
            // first dot renders as a pill; grey marks idle pages, red the current one.
            val circleDrawableG = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(greyColor)
                cornerRadius = size.toFloat()
            }
            val redColor = resources.getColor(com.vallelia.common.R.color.color_text_2)
            val circleDrawableR = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(redColor)
                cornerRadius = size.toFloat()
            }
            val dotSize = dpToPxInt(4)
            val dotMargin = dpToPxInt(3)
            // One dot per adapter page; nothing is added when the adapter is missing or empty.
            viewBinding.giftPager.adapter?.itemCount?.let { count ->
                val childCount = viewBinding.bottomLayout.childCount
                // Clears earlier dots so the row holds exactly one per page.
                if (childCount > 0) {
                    viewBinding.bottomLayout.removeAllViews()
                }
                repeat(count) { index ->
                    val dotView = View(viewBinding.bottomLayout.context).apply {
                        background = circleDrawableG
                    }

                    val layoutParams = LinearLayout.LayoutParams(
                        if (index == 0) {
                            dotSize * 2
                        } else {
                            dotSize
                        },
                        dotSize
                    ).apply {
                        leftMargin = dotMargin
                        rightMargin = dotMargin
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    viewBinding.bottomLayout.addView(dotView, layoutParams)
                }
            }
            // Mutable view holder shared with the page-change listener along with both drawables
            // and the dot size.
            val lastV = Ref.ObjectRef<View?>()
            viewBinding.giftPager.registerOnPageChangeCallback(
                GiftTabPageChangeListener(
                    viewBinding,
                    this@GiftPageFragment,
                    lastV,
                    circleDrawableR,
                    dotSize,
                    circleDrawableG
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses only a running animator.
        pulseAnimator.takeIf { it.isRunning }?.pause()
    }

    /**
     * Partial rebinds keyed by number; each gets the gift, its holder and position, and casts the
     * holder's binding to ItemGiftDetailBinding.
     */
    val bindPlayLoadsMap = mapOf<Int, (Gift, RecyclerView.ViewHolder, Int) -> Unit>(
        1 to { m: Gift, h: RecyclerView.ViewHolder, p: Int ->
            val binding = (h as BindingViewHolder).binding as ItemGiftDetailBinding
            binding.updateItemSelection(m)
        },
        2 to { m: Gift, h: RecyclerView.ViewHolder, p: Int ->
            val binding = (h as BindingViewHolder).binding as ItemGiftDetailBinding
            val iv = binding.idGiftTypeIv
            val url = m.icon_url
            // The type icon is shown only for a non-empty icon_url; INVISIBLE keeps its space in
            // the layout.
            val ivVisible = !(url.isNullOrEmpty())
            if (ivVisible) {
                iv.load(url)
            }
            iv.visibility = if (ivVisible) View.VISIBLE else View.INVISIBLE
            val attrs = m.gift_attrs
            val iv1 = binding.idOneIv
            val iv2 = binding.idTwoIv
            val iv3 = binding.idThreeIv
            // Up to three attribute icons: with one attribute, iv1 loads attrs[0] and iv2, iv3 are
            // hidden; attributes past the third are ignored; iv1 stays visible whenever the list
            // is non-empty.
            if (attrs.isNullOrEmpty()) {
                iv1.visibility = View.INVISIBLE
                iv2.visibility = View.INVISIBLE
                iv3.visibility = View.INVISIBLE
            } else {
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                iv3.visibility = View.VISIBLE
                repeat(3) { i ->
                    if (attrs.size > i) {
                        when (i) {
                            0 -> {
                                iv1.load(attrs[i])
                            }

                            1 -> {
                                iv2.load(attrs[i])
                            }

                            2 -> {
                                iv3.load(attrs[i])
                            }
                        }
                    } else {
                        when (i) {
                            1 -> {
                                iv2.visibility = View.INVISIBLE
                            }

                            2 -> {
                                iv3.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        },
    )

    /**
     * For a chosen gift, sets the border and, if its icon is not already selectedView, pauses the
     * pulse, resets the old icon's scale to 1, records the new icon and starts the pulse on it.
     * For an unchosen gift only the border is cleared; the pulse keeps running until another cell
     * is chosen.
     */
    fun ItemGiftDetailBinding.updateItemSelection(m: Gift) {
        if (m.isChoose) {
            root.background = drawableChoose.value
            val v = this.giftIconLayout
            if (v == selectedView) return

            if (pulseAnimator.isRunning) {
                pulseAnimator.pause()
            }

            selectedView?.scaleX = 1f
            selectedView?.scaleY = 1f

            selectedView = v

            selectedView?.let {
                pulseAnimator.start()
            }
        } else {
            root.background = null
        }
    }
}
