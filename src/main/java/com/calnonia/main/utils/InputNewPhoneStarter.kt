/*
 * Opens InputNewPhoneFragment by passing its class, the held context and null to h1_2.I.
 */
package com.calnonia.main.utils

import android.content.Context
import com.calnonia.mine.fragment.InputNewPhoneFragment

internal class InputNewPhoneStarter(
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        androidx.compose.animation.core.h1_2.I(InputNewPhoneFragment::class.java, context, null)
    }
}
