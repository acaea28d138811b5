package com.calnonia.main.popup.loading

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.binding.PopupLoadingBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.CenterPopupView
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.showPopup

class LoadingPopup(
    context: Context
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_loading

    var holder: LoadingView? = null
    /**
     * Stops any property animation still running on the icon once the popup leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        holder?.viewBinding?.iconView?.animate()?.cancel()
    }

    /**
     * Rotation restarts each time the popup becomes visible and stops when hidden. Before onCreate()
     * binds the layout, holder is null and nothing happens.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            holder?.apply {
                viewBinding.iconView.animation?.cancel()
                viewBinding.iconView.startAnimation(loadingAnim.value)
            }
        } else {
            holder?.apply {
                viewBinding.iconView.animation?.cancel()
            }
        }
    }

    /**
     * Binds the layout and creates the holder. The text view is shown only when the text is not
     * null or empty.
     */
    override fun onCreate() {
        val bind = PopupLoadingBinding.bind(popupImplView)
        if (bind == null) {
            return
        } else {
            val loadingHolder = LoadingView(bind)
            holder = loadingHolder
            // Applies any text stored by an earlier setText call to the new holder.
            setText(text)
            holder?.apply {
                val u0 = text
                with(viewBinding.textView) {
                    isVisible = u0.isNullOrEmpty().not()
                    text = u0
                }
                with(viewBinding.iconView) {
                    animation?.cancel()
                    startAnimation(loadingHolder.loadingAnim.value)
                }
            }
        }
    }

    /**
     * Defaults to the loading string. Before onCreate() runs, setText only stores the value.
     */
    private var text: String? = getStringRes(R.string.loading)
    fun setText(text: String?) {
        this.text = text
        holder?.apply { viewBinding.textView.text = text }
    }

    companion object {
        const val defaultValue = 0

        /** show under the name the account page calls it. */
        @JvmStatic
        fun defaultValue(context: Context): LoadingPopup = show(context)

        /** Shows a loading popup over [context]'s screen that neither a tap outside nor back closes. */
        @JvmStatic
        fun show(context: Context): LoadingPopup =
            LoadingPopup(context).apply { showPopup(isEnableDrag = false, isDismissOnTouchOutside = false) }
    }

}
