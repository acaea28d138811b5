package com.calnonia.dec

import android.content.Context
import com.calnonia.main.popup.loading.LoadingPopup

/** Shows a loading popup over this screen; the caller dismisses it. */
fun Context.showLoading(): LoadingPopup = LoadingPopup.show(this)
