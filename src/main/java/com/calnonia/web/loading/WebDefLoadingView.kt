/*
 * A loading indicator view that inflates its layout into itself, spins the loading image whenever
 * it becomes visible, and shows an optional caption.
 */
package com.calnonia.web.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.LayoutWebLoadingBinding
import com.vallelia.common.R

class WebDefLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: LayoutWebLoadingBinding =
        LayoutWebLoadingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Loaded once on first use and reused each time the spin restarts.
     */
    private val mAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Any running animation is cancelled first, so the rotation restarts cleanly each time
            // the view appears.
            binding.loadingImage.animation?.cancel()
            binding.loadingImage.startAnimation(mAnimation)
        } else {
            // Stops the spin when the view is hidden or gone, so it does not keep running off
            // screen.
            binding.loadingImage.animation?.cancel()
        }
    }

    fun setText(text: String?) {
        binding.tvLoading.text = text
        // Null, empty or whitespace-only text hides the label completely, so it takes no space in
        // the layout.
        binding.tvLoading.visibility = if (text.isNullOrBlank()) {
            GONE
        } else {
            VISIBLE
        }
    }
}
