/*
 * Click handler that ignores the click entirely.
 */
package com.calnonia.signup

import android.view.View

private object NoOpViewClick : (View) -> Unit {
    override fun invoke(v: View) {}
}
