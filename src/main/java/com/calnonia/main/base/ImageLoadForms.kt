package com.calnonia.main.base

import android.widget.ImageView

/** Loads data with the placeholder and error pictures, in the extension form. */
fun ImageView.loadImageWithResources(data: Any?) = ImageUtils.loadImageWithResources(this, data)

/** Whether the language is right-to-left (Arabic). */
fun isRtlLocale(): Boolean = ImageUtils.isRtlLocale()
