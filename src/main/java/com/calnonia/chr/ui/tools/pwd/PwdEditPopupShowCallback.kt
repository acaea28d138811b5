/*
 * Private file-level callback that takes a string and does nothing with it.
 */
package com.calnonia.chr.ui.tools.pwd

private val PwdEditPopupShowCallback: (String) -> Unit = {}
