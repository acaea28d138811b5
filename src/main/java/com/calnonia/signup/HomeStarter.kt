/*
 * Adds a NavigationUtil extension that starts the home activity from the given context.
 */
package com.calnonia.signup

import android.content.Context
import com.calnonia.home.ui.HomeAty
import com.calnonia.main.utils.NavigationUtil

/** Opens the home screen. */
fun NavigationUtil.openHomeAty(context: Context) {
    HomeAty.start(context)
}
