/*
 * Shows one of several placeholder states over a list: a loading spinner, empty data, a network
 * error with retry, or nothing at all. Each show method first clears what was shown before.
 * showState and showLoading stop the spinner, and hideAll hides every child and the view itself.
 * The method then turns on only the children it needs. The retry button passes taps to the single
 * callback stored by setOnBtnClick, so that callback can be set before or after a state is shown.
 */
package com.calnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.AppListRefreshStateBinding
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick

class AppListRefreshStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily, so the layout is inflated into this view the first time any state method
     * touches a child.
     */
    private val viewBinding by lazy {
        AppListRefreshStateBinding.inflate(LayoutInflater.from(context), this)
    }

    private val mAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context,com.vallelia.common.R.anim.anim_rotate)
    }

    companion object {
        @JvmStatic
        fun showNetworkError(view: AppListRefreshStateView) {
            // Uses the error icon and the retry text, and always shows the button.
            view.showState(
                R.mipmap.ic_req_error,
                getStringRes(R.string.tips_network_poor),
                getStringRes(R.string.btn_refresh_again),
                true
            )
        }
    }

    /**
     * Read only when the button is tapped, so a later setOnBtnClick also works for a button
     * already on screen; while null, taps do nothing.
     */
    private var onBtnClick: (() -> Unit)? = null

    fun hideAll() {
        isVisible = false
        viewBinding.iconImage.isVisible = false
        viewBinding.titleText.isVisible = false
        viewBinding.messageText.isVisible = false
        viewBinding.buttonView.isVisible = false
        hideLoading()
    }

    fun showState(iconRes: Int, msg: String, refresh: String, showButton:Boolean) {
        isVisible = true
        hideLoading()
        // A zero icon resource hides the icon, so showState(0, msg, ...) shows only the message
        // and perhaps the button.
        viewBinding.iconImage.isVisible = iconRes != 0
        viewBinding.titleText.isVisible = "".isNotBlank()
        viewBinding.messageText.isVisible = msg.isNotBlank()
        viewBinding.buttonView.isVisible = showButton
        viewBinding.titleText.text = ""
        viewBinding.messageText.text = msg
        // Clears the old listener, so a state shown without a button keeps no click handler left
        // over from an earlier state.
        viewBinding.buttonView.setOnClickListener(null)
        if (showButton){
            viewBinding.buttonView.text = refresh
            viewBinding.buttonView.setDefaultDebounceClick {
                onBtnClick?.invoke()
            }
        }
    }
    fun showEmpty(showButton: Boolean) {
        showState(
            R.mipmap.ic_empty_data2,
            getStringRes(R.string.tips_no_data),
            getStringRes(R.string.btn_refresh_again),
            showButton
        )
    }


    /** The list has rows: no state shows. */
    fun normal() = hideAll()

    /** The list has no rows. */
    fun empty(showButton: Boolean) = showEmpty(showButton)

    fun setOnBtnClick(block: () -> Unit) {
        this.onBtnClick = block
    }

    fun showLoading() {
        hideAll()
        isVisible = true
        hideLoading()
        viewBinding.loadingView.isVisible = true
        // The rotation animation is loaded once and reused on each call; hideLoading cancels it.
        viewBinding.loadingView.startAnimation(mAnimation)
    }

    /** The network error state, with its retry button. */
    fun showNetworkError() = showNetworkError(this)

    /** showLoading in the form its callers use, with a flag that the spinner does not need. */
    @Suppress("UNUSED_PARAMETER")
    fun showLoading(showButton: Boolean) = showLoading()

    /** Hides the state view, so the content under it shows. */
    fun showContent() = hideAll()

    fun hideLoading() {
        viewBinding.loadingView.isVisible = false
        viewBinding.loadingView.animation?.cancel()
    }

}
