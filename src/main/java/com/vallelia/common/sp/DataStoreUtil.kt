package com.vallelia.common.sp

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * DataStoreUtil
 */
object DataStoreUtil {

    suspend fun writeBooleanData(key: String, value: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = value
        }
    }

    fun readBooleanData(key: String, default: Boolean): Boolean {
        var value = default
        runBlocking {
            // The predicate always returns true, so first() takes only the first snapshot and the
            // value is captured inside it; runBlocking holds the calling thread until then.
            dataStore.data.first {
                value = it[booleanPreferencesKey(key)] ?: default
                true
            }
        }
        return value;
    }

    suspend fun writeFloatData(key: String, value: Float) {
        dataStore.edit {
            it[floatPreferencesKey(key)] = value
        }
    }

    fun readFloatData(key: String, default: Float): Float {
        var value = default
        runBlocking {
            dataStore.data.first {
                value = it[floatPreferencesKey(key)] ?: default
                true
            }
        }
        return value;
    }

    /**
     * Get boolean flow
     */
    fun readBooleanFlow(key: String, default: Boolean): Flow<Boolean?> {
        // An IOException while reading becomes an empty snapshot, so the flow emits the default
        // instead of failing; other exceptions still propagate.
        return dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    exception.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map {
                it[booleanPreferencesKey(key)] ?: default
            }
    }

    fun clearName(clazz: Class<out Any>, name: String) {
        runBlocking {
            dataStore.edit {
                // The key must use the type it was written with, since the same name under another
                // type does not match the stored entry. Boolean::class.java is the primitive
                // class, so a boxed Boolean class reaches the exception.
                val key = when (clazz) {
                    Boolean::class.java -> {
                        booleanPreferencesKey(name)
                    }

                    String::class.java -> {
                        stringPreferencesKey(name)
                    }

                    Int::class.java -> {
                        intPreferencesKey(name)
                    }

                    Float::class.java -> {
                        floatPreferencesKey(name)
                    }

                    Long::class.java -> {
                        longPreferencesKey(name)
                    }

                    else -> {
                        throw IllegalArgumentException("This type can be clear by DataStore")
                    }
                }
                it.remove(key)
            }
        }
    }

    /**
     * Clear all in store
     */
    fun clearAll() {
        // Blocks the caller until every entry has been removed.
        runBlocking {
            dataStore.edit {
                it.clear()
            }
        }
    }
}
