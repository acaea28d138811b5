package com.vallelia.common.base.itf

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import core.BaseViewModel

/**
 * An activity as the pieces shown in it reach it: its inflater, fragment manager, view model, and
 * finishing it.
 */
interface IActivity {

    /** The given inflater, or the activity's own when it is null. */
    fun obtainLayoutInflater(inflater: LayoutInflater?): LayoutInflater

    fun getHostFragmentManager(): FragmentManager

    fun getBaseViewModel(): BaseViewModel?

    fun finish()
}
