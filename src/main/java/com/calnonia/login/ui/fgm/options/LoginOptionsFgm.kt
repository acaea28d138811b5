/*
 * Builds the login choice screen. bindContentView binds the fgm_login_options layout first. It
 * then works inside the lazily built LoginOptionsView to wire debounced clicks for Google login,
 * phone login, help and feedback, and the language entry, and gives the language entry an outlined
 * rounded background. The view model is scoped to this fragment and is passed to LoginOptionsView
 * with the host LoginAty and the binding.
 */
package com.calnonia.login.ui.fgm.options

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.animation.core.h1_2
import com.calnonia.login.ui.E
import androidx.fragment.app.viewModels
import app.binding.LoginOptionsBinding
import com.calnonia.login.ui.LoginAty
import com.calnonia.main.R
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.mine.fragment.ChangeLanguageFragment
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDefaultDebounceClick
import com.tans.tuiutils.fragment.BaseFragment

class LoginOptionsFgm : BaseFragment() {

    private val viewModel by viewModels<LoginOptionsVM>()

    private lateinit var viewBinding: LoginOptionsBinding

    /**
     * The lazy block must not run before bindContentView assigns viewBinding, or lateinit access
     * throws; it also throws if the host activity is not a LoginAty.
     */
    private val fgmView by lazy {
        LoginOptionsView(requireActivity() as LoginAty, this, viewModel, viewBinding)
    }

    override val layoutId: Int get() {
        return R.layout.fgm_login_options
    }

    override fun bindContentView(contentView: View) {
        viewBinding = LoginOptionsBinding.bind(contentView)
        // Inside with(fgmView), the calls toLoginWithGoogle and toLoginWithPhone and the activity
        // property resolve against LoginOptionsView.
        with(fgmView) {
            viewBinding.googleLogin.setDefaultDebounceClick {
                toLoginWithGoogle()
            }
            viewBinding.phoneLogin.setDefaultDebounceClick {
                toLoginWithPhone()
            }

            h1_2.E(activity.resources, viewBinding.policyView)
            viewBinding.idLanguageLayout.apply {
                // A 99dp radius is larger than half of any row shorter than 198dp, so both ends
                // draw fully rounded.
                val radius = 99.dpToPxInt().toFloat()
                val strokeWidth = 1.dpToPxInt()
                val strokeColor = Color.WHITE
                val fillColor = Color.TRANSPARENT
                val gradientDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setStroke(strokeWidth, strokeColor)
                    setColor(fillColor)
                }
                background = gradientDrawable

            }

            viewBinding.idCantLoginTip.setDefaultDebounceClick {
                NavigationUtil.startHelpAndFeedback(requireActivity())
            }


            viewBinding.idLanguageLayout.setDefaultDebounceClick {
                // Opens ChangeLanguageFragment in a wrapper activity
                h1_2.I(
                    ChangeLanguageFragment::class.java,
                    requireActivity(),
                    null,
                )
            }
        }
    }


    override fun firstLaunchInitData() {

    }
}
