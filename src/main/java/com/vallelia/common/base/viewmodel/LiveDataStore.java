package com.vallelia.common.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

public interface LiveDataStore {

    void put(String key, Object object);

    /**
     * Returns raw MutableLiveData, so the type of stored values is unchecked.
     */
    MutableLiveData getLiveData(String key);

    MutableLiveData putLiveData(String key, Object object);

    Object get(String key);

    Object remove();

    /**
     * Puts a value as a screen posts its result: observers of the key's LiveData are told.
     */
    default void post(String key, Object value) {
        put(key, value);
    }
}
