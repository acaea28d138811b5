/*
 * Handles a click according to the integer type given at construction: type 0 opens help and
 * feedback, type 2 calls h1_2.G, and types 1 and 3 do nothing; types 0 and 2 need a non-null view,
 * since its context is taken with !!.
 */
package com.calnonia.fn.ui.activity

import android.view.View
import androidx.compose.animation.core.h1_2
import com.calnonia.main.utils.NavigationUtil

class ActionClickListener(val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                NavigationUtil.startHelpAndFeedback(view!!.context)
            }
            1 -> {
            }
            2 -> h1_2.G(view!!.context)
            3 -> {
            }
        }
    }
}
