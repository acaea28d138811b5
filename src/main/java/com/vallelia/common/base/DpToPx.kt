package com.vallelia.common.base

/** dp to px, in the form that takes the dp value as its argument. */
fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()
