/*
 * Shows a preview of a background decoration with a wear/remove button. When the view is created,
 * the button starts in its not-in-use state. A DecorationResourceObserver is then attached to the
 * value under the resource key, so each delivered resource redraws the preview and resets the
 * button from its inUse flag. The back image pops this fragment off the parent's back stack.
 */
package com.calnonia.dec

import android.graphics.Color
import app.binding.FgmPreviewBackgroundBinding
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils

class PreviewBackgroundFragment : BaseViewBindingFragment<FgmPreviewBackgroundBinding>() {

    private val type by UiUtils.createKeyed<PreviewBackgroundFragment, Int?>(
        this,
        PreviewDecorationFragment.KEY_TYPE
    )

    override fun safeOnViewCreated(viewBinding: FgmPreviewBackgroundBinding) {
        viewBinding.backImage.setDefaultDebounceClick {
            parentFragmentManager.popBackStack()
        }
        viewBinding.idMainMaskIv.loadImage(R.mipmap.ic_preview_background)
        //第一次进入页面，默认不使用
        updateButtonState(0)
        UiUtils.observeValue(
            PreviewDecorationFragment.KEY_RESOURCE,
            this,
            viewModelData,
            false,
            DecorationResourceObserver(
                this,
                viewBinding
            )
        )
        //按钮点击处理 - 使用/取消
        viewBinding.idWearingOrRemoveTv.setDefaultDebounceClick(SafeOnViewCreatedClick(this))
    }

    /**
     * Sets the button from the inUse value. A value of 1 shows the remove action in white on the
     * primary shape. Any other value, including 0 and null, shows the wearing label in the primary
     * color on the enabled shape.
     */
    fun updateButtonState(integer: Int?) {
        when (integer) {
            1 -> {
                viewBinding.idWearingOrRemoveTv.setText(R.string.decoration_action_remove)
                viewBinding.idWearingOrRemoveTv.setTextColor(Color.WHITE)
                viewBinding.idWearingOrRemoveTv.setBackgroundResource(R.drawable.shape_decoration_btn_primary)
            }

            else -> {
                viewBinding.idWearingOrRemoveTv.setText(R.string.user_wearing_label)
                viewBinding.idWearingOrRemoveTv.setTextColor(getColorRes(R.color.color_primary))
                viewBinding.idWearingOrRemoveTv.setBackgroundResource(R.drawable.shape_decoration_btn_enable)
            }
        }
    }
}
