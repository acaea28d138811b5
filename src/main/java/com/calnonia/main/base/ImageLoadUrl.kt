package com.calnonia.main.base

import android.widget.ImageView

/**
 * The called forms of loadImage: a url into a view, and a level icon into this view.
 */
fun loadImageUrl(view: ImageView, url: String?) = view.loadImage(url)

fun ImageView.icon(url: String?) = loadImage(url)

/** loadImageUrl in the form the rank screens call it, on the view. */
@JvmName("loadImageUrlInto")
fun ImageView.loadImageUrl(url: String?) = loadImage(url)
