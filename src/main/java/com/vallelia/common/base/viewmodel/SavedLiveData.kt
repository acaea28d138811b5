package com.vallelia.common.base.viewmodel

import androidx.lifecycle.MutableLiveData

class SavedLiveData : MutableLiveData<Any?> {

    /**
     * Once this is null, setValue only updates the LiveData and stops writing to the map.
     */
    var handle: HashMap<String, Any?>? = null

    private lateinit var key: String

    constructor(handle: HashMap<String, Any?>, key: String, v: Any?) : super(v) {
        this.key = key
        this.handle = handle
    }

    // Starts without a value, so observers are not notified until one is set
    constructor(handle: HashMap<String, Any?>, key: String) : super() {
        this.key = key
        this.handle = handle
    }

    /**
     * Writes to the shared map first, so the value can be read by key even with no observers.
     */
    public override fun setValue(value: Any?) {
        handle?.put(key, value)

        super.setValue(value)
    }
}
