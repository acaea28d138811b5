/*
 * Adapts a SavedStateHandle to LiveDataStore by passing each call straight to it, so stored values
 * must be types that SavedStateHandle can save.
 */
package com.vallelia.common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

class SavedStateHandler(private val savedStateHandle: SavedStateHandle) : LiveDataStore {

    override fun put(key: String, value: Any?) {
        savedStateHandle[key] = value
    }

    override fun getLiveData(key: String): MutableLiveData<Any?> {
        return savedStateHandle.getLiveData(key)
    }

    override fun putLiveData(key: String, initialValue: Any?): MutableLiveData<Any?> {
        // initialValue is used only when the key has no stored value yet.
        return savedStateHandle.getLiveData(key, initialValue)
    }

    override fun get(key: String): Any? {
        return savedStateHandle[key]
    }

    /**
     * Removes one fixed key and returns its old value, or null if there was none.
     */
    override fun remove(): Any? {
        return savedStateHandle.remove("com.ptu.common.util.ToastHelp")
    }

    /** The key's value as a StateFlow, starting from initialValue when the key has none yet. */
    fun <T> getStateFlow(key: String, initialValue: T): StateFlow<T> = savedStateHandle.getStateFlow(key, initialValue)
}
