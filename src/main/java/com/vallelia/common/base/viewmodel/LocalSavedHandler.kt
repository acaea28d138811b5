/*
 * Keeps key-value state in memory behind LiveDataStore, pairing a plain map with cached
 * SavedLiveData wrappers over that same map. Once a key has live data, put goes through it, so
 * observers are notified and the wrapper writes the value back to the map; get always reads the
 * map. Such puts must run on the main thread, as MutableLiveData.setValue requires.
 */
package com.vallelia.common.base.viewmodel

import androidx.lifecycle.MutableLiveData

class LocalSavedHandler : LiveDataStore {

    private val values = hashMapOf<String, Any?>()

    private val liveDataMap = hashMapOf<String, MutableLiveData<Any?>>()

    private val extras = LinkedHashMap<String, Any?>()

    override fun put(key: String, value: Any?) {
        val liveData = liveDataMap[key]
        if (liveData != null) {
            liveData.value = value
        } else {
            values[key] = value
        }
    }

    override fun getLiveData(key: String): MutableLiveData<Any?> {
        return getOrCreateLiveData(key, false)
    }

    override fun putLiveData(
        key: String,
        initialValue: Any?
    ): MutableLiveData<Any?> {
        return getOrCreateLiveData(key, true, initialValue)
    }

    /**
     * Live data is made once per key and then cached. A stored value, even null, wins over
     * initialValue, so putLiveData on a key that already has a value ignores its argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getOrCreateLiveData(
        key: String,
        setInitialValue: Boolean,
        initialValue: Any? = null
    ): MutableLiveData<Any?> = liveDataMap[key] ?: (
        if (values.contains(key)) {
            SavedLiveData(values, key, values[key])
        } else if (setInitialValue) {
            // The initial value, null too, is set as a real value here, unlike the valueless
            // constructor below.
            SavedLiveData(values, key, initialValue)
        } else {
            SavedLiveData(values, key)
        }
    ).also {
        liveDataMap[key] = it
    }

    override fun get(key: String): Any? {
        return values[key]
    }

    override fun remove(): Any? {
        // Clearing the handle stops a wrapper that is still held from writing the removed key back
        // into the map.
        return values.remove("com.ptu.common.util.ToastHelp").also {
            (liveDataMap.remove("com.ptu.common.util.ToastHelp") as SavedLiveData?)?.handle = null
        }
    }
}
