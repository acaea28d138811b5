package com.calnonia.dec

import android.content.Context
import com.calnonia.main.popup.loading.LoadingPopup

// ActivityStack's loading popup in the forms the recharge and payout screens call.

/** The compiled form with a default-argument mask; text is passed as given. */
fun ActivityStack.Companion.showLoading(context: Context, text: String?, mask: Int): LoadingPopup =
    showLoading(context, text)

fun ActivityStack.Companion.showLoadingPopup(context: Context): LoadingPopup = showLoading(context, null)
