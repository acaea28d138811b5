/*
 * Declares a view model that forwards both constructors to BaseViewModel unchanged.
 */
package com.calnonia.main.viewmodel

import androidx.lifecycle.SavedStateHandle

class ChildViewModel : BaseViewModel {

    constructor() : super()

    constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle)

}
