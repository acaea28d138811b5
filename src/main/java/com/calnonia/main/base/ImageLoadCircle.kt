package com.calnonia.main.base

import android.widget.ImageView
import coil.transform.CircleCropTransformation

/** Loads data into this view, cropped to a circle. */
fun ImageView.loadCircleImage(data: Any?) = ImageUtils.loadImage(this, data) { transformations(CircleCropTransformation()) }
