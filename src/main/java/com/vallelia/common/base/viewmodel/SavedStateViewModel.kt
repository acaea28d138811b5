package com.vallelia.common.base.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * A view model that only keeps values in its saved state, so that they survive recreation.
 */
class SavedStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    fun put(key: String, value: Any?) {
        savedStateHandle[key] = value
    }
}
