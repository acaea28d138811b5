package com.calnonia.main.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel

/**
 * Open, and both constructors forward to NormalViewModel so subclasses can choose either.
 */
open class BaseViewModel : NormalViewModel {

    constructor() : super()

    @Suppress("UNUSED")
    constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle)

    /** The in-memory store whose live data other screens of the activity observe by key. */
    fun getLiveDataMap(): LiveDataStore = localSavedHandler

}
