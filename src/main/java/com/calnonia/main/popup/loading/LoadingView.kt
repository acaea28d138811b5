/*
 * Holds a bound loading layout and its shared animation.
 */
package com.calnonia.main.popup.loading

import android.view.animation.AnimationUtils
import app.binding.PopupLoadingBinding
import com.vallelia.common.R

class LoadingView(
    val viewBinding: PopupLoadingBinding
) {
    /**
     * The animation is loaded on the first access to value and then reused each time it restarts.
     */
    val loadingAnim = lazy {
        AnimationUtils.loadAnimation(viewBinding.root.context, R.anim.anim_rotate)
    }
}
