package com.vallelia.common.base

import androidx.fragment.app.FragmentActivity

/** isActivityAlive called on the activity. */
@JvmName("isActivityAliveExt")
fun FragmentActivity?.isActivityAlive(): Boolean = isActivityAlive(this)
