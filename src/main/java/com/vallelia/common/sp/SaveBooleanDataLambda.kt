/*
 * Sets one boolean in the preferences that a DataStore edit passes in, keyed by the given name.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class SaveBooleanDataLambda(private val key: String, private val value: Boolean) :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(act: MutablePreferences) {
        val k = booleanPreferencesKey(name = key)
        // Overwrites any earlier value held under this name.
        act[k] = value
    }
}
