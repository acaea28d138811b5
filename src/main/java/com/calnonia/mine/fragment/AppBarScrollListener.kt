package com.calnonia.mine.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar
import app.binding.UserInfoBinding
import kotlin.jvm.internal.Ref

class AppBarScrollListener(
    val height: Ref.DoubleRef,
    val checkState: Ref.IntRef,
    val fragment: UserInfoFragment,
) : AppBarLayout.OnOffsetChangedListener {

    // Makes the top bar opaque with dark icons once the app bar is at least 90% collapsed,
    // and transparent again when it expands; checkState keeps each switch from repeating.
    override fun onOffsetChanged(appbarLayout: AppBarLayout?, i: Int) {
        // -i is the collapsed distance. For example, a height of 200 and an offset of -180 give
        // 0.9, the switch point.
        if ((-i / height.element)>=0.9) {
            // checkState 1 means opaque and 2 means transparent. Any other start value makes the
            // first offset apply one style.
            if (checkState.element != 1) {
                checkState.element = 1
                (fragment.binding as UserInfoBinding).also { binding: UserInfoBinding ->
                    binding.topLayout.setBackgroundColor(Color.WHITE)
                    binding.backIcon.imageTintList = ColorStateList.valueOf(Color.BLACK)
                    binding.moreIcon.imageTintList = ColorStateList.valueOf(Color.BLACK)
                }
                val requireActivity = fragment.requireActivity()
                ImmersionBar.with(requireActivity).run {
                    p.i = true
                    // 0.2 applies only before Android M on devices that are neither MIUI 6+ nor
                    // Flyme 4+.
                    if (!OSUtils.isMIUI6Later() && !OSUtils.isFlymeOS4Later() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        p.d = 0.2f
                    } else {
                        p.d = 0.0f
                    }
                    init()
                }
            }
        } else {
            if (checkState.element != 2) {
                checkState.element = 2
                (fragment.binding as UserInfoBinding).also { binding: UserInfoBinding ->
                    binding.topLayout.setBackgroundColor(Color.TRANSPARENT)
                    // A null tint brings back the icons' own colours.
                    binding.backIcon.imageTintList = null
                    binding.moreIcon.imageTintList = null
                }
            }
        }
    }
}

// ImmersionBar's parameters under their shrunk names: p the bar parameters, i the status bar's
// dark font, d the status bar's alpha.
private val ImmersionBar.p: BarParams get() = barParams

private var BarParams.i: Boolean
    get() = statusBarDarkFont
    set(value) {
        statusBarDarkFont = value
    }

private var BarParams.d: Float
    get() = statusBarAlpha
    set(value) {
        statusBarAlpha = value
    }
