package com.calnonia.main.base

import android.widget.ImageView

/** loadImageUrl in the form the rank screens call it, on the view. */
fun ImageView.loadImageUrl(url: String?) = loadImage(url)
