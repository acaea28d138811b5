/*
 * A nullable action name and Param, passable between components via Parcelize.
 */
package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Action(
    val name: String?,
    val param: Param?
) : Parcelable
