package com.calnonia.main.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.vallelia.common.base.viewmodel.NormalViewModel

/**
 * Open, and both constructors forward to NormalViewModel so subclasses can choose either.
 */
open class BaseViewModel : NormalViewModel {

    constructor() : super()

    @Suppress("UNUSED")
    constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle)

}
