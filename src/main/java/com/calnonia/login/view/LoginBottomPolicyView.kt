/*
 * A ConstraintLayout that inflates the bottom policy layout into itself and gives its policy and
 * terms text views debounced click handlers.
 */
package com.calnonia.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LoginPolicyBottom
import com.vallelia.common.base.setDefaultDebounceClick

class LoginBottomPolicyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Declared above init, so it is assigned first; init reads policyTv and termsTv from it.
     */
    val viewBinding: LoginPolicyBottom =
        LoginPolicyBottom.inflate(LayoutInflater.from(context), this)

    init {
        // Both links get a debounced click handler that performs no action
        viewBinding.policyTv.setDefaultDebounceClick {
        }
        viewBinding.termsTv.setDefaultDebounceClick {
        }
    }
}
