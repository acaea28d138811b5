/*
 * Wrapper whose data carries the page's status bar switch flag.
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep

@Keep
class JSStatusBarSwitch(
    var data: JSStatusBarSwitchData? = null,
)
