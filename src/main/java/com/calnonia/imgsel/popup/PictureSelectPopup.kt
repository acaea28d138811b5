/*
 * Bottom popup that hosts the picture picker view at 65% of screen height. On creation it limits
 * the picker to one picture, makes the picker's back action dismiss the popup, and forwards picks
 * to this popup's onSelected.
 */
package com.calnonia.imgsel.popup

import android.content.Context
import app.binding.PicturePopupBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.bean.PictureInfo

class PictureSelectPopup(
    context: Context
) : BottomPopupView(context) {


    companion object {
        const val DEFAULT_CHOOSE_MAX = 0
    }


    /**
     * Assign this before the popup is created: onCreate copies the lambda held at that moment, so
     * later assignments never reach the picker.
     */
    var onSelected: (List<PictureInfo>) -> Unit = {}


    override fun getImplLayoutId(): Int {
        return R.layout.popup_picture_select
    }

    override fun getPopupHeight(): Int {
        // For example, a 2000 px screen gives 1300 px.
        return (UiUtils.screenHeight * 0.65).toInt()
    }

    override fun onCreate() {
        PicturePopupBinding.bind(popupImplView)?.pickView?.apply {
            // The picker reads chooseMax once, when its engine is first built in its posted setup,
            // so this value only applies if set before then.
            chooseMax = 1
            onBackClick = { this@PictureSelectPopup.dismiss() }
            onSelected = this@PictureSelectPopup.onSelected
        }
    }

}
