package com.vallelia.common.base

import androidx.annotation.ColorRes

/** getColorRes on the colour resource id, as some callers write it. */
@JvmName("getColorResOf")
fun @receiver:ColorRes Int.getColorRes(): Int = getColorRes(this)
