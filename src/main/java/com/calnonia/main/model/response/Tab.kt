/*
 * Groups gifts under a named, typed tab.
 */
package com.calnonia.main.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An omitted id defaults to System.nanoTime(), so otherwise identical tabs usually compare
 * unequal.
 */
@Keep
@Parcelize
data class Tab(
    val id: Long = System.nanoTime(),
    val gifts: List<Gift>,
    val tab_name: String,
    val tab_type: Int
) : Parcelable
