package com.vallelia.common.base

import android.graphics.drawable.Drawable

/** getSimpleClassName, as a property. */
val Any.simpleClassName: String get() = getSimpleClassName()

/** The drawable itself, mutated so that the tint stays its own, tinted with tintColor. */
fun tintDrawable(baseDrawable: Drawable, tintColor: Int): Drawable =
    baseDrawable.mutate().apply { setTint(tintColor) }

/** This many dp, in pixels. */
val Int.dp: Float get() = toFloat().dpToPx()

