package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Maps each snapshot of the store to the string under the key, or the default when it is absent.
private class ReadStringFlowMapContinuation(private val key: String, private val default: String? = null) {

    /**
     * A missing key yields default, which is null unless given, so the flow may emit null.
     */
    fun mapData(data: Flow<Preferences>): Flow<String?> = data.map { it[stringPreferencesKey(key)] ?: default }
}
