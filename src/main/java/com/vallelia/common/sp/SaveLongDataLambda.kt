/*
 * Sets one long in the preferences that a DataStore edit passes in, keyed by the given name.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class SaveLongDataLambda(private val key: String, private val value: Long) :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(act: MutablePreferences) {
        val k = longPreferencesKey(name = key)
        // Overwrites any earlier value held under this name.
        act[k] = value
    }
}
