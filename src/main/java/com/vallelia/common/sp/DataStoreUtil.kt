/*
 * Wraps one app-wide Preferences DataStore in typed, string-keyed read and write calls that
 * callers can use without being in a coroutine. The generic entry points savePreferenceSync and
 * readPreference choose a typed key from the runtime type of the value and pass it to a per-type
 * helper. Long, String, Int, Boolean and Float are the only types they accept; anything else
 * throws IllegalArgumentException. The helpers run the DataStore suspend calls through
 * CoroutineLauncher.runSync or through runBlocking, which holds the calling thread until the work
 * finishes. A suspend writer and a Flow reader serve callers that are already inside coroutines.
 */
package com.vallelia.common.sp

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.vallelia.common.app.AppContext
import app.coroutine.CoroutineLauncher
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

    /**
     * Resolved once, on first access to the object; the !! throws if AppContext.application is
     * still null then, so the first use must come after the application is set.
     */
    val dataStore: DataStore<Preferences> = AppContext.application!!.dataStore

    /**
     * 保存数据到dataStore
     * @param value 值
     * @param key 键
     */
    fun savePreferenceSync(value: Any?, key: String) {
        // Dispatch goes by the runtime type of value, so a null value or a Double reaches the
        // exception, and an Int is stored under an Int key, never widened to Long.
        if (value is Long) saveLongSync(key, value)
        else if (value is String) saveStringSync(key, value)
        else if (value is Int) saveIntSync(key, value)
        else if (value is Boolean) saveBooleanSync(key, value)
        else if (value is Float) saveFloatSync(key, value)
        else throw IllegalArgumentException("This type can be saved into DataStore")
    }

    /** savePreferenceSync under the name the home list's guide calls. */
    fun saveValue(value: Any?, key: String) = savePreferenceSync(value, key)

    /**
     * 通过此函数触发协程进行数据储存。
     */
    private fun saveStringSync(key: String, value: String) =
        CoroutineLauncher.runSync { dataStore.edit { it[stringPreferencesKey(key)] = value } }

    private fun saveFloatSync(key: String, value: Float) =
        CoroutineLauncher.runSync { dataStore.edit { it[floatPreferencesKey(key)] = value } }

    private fun saveBooleanSync(key: String, value: Boolean) =
        CoroutineLauncher.runSync { dataStore.edit { it[booleanPreferencesKey(key)] = value } }

    private fun saveLongSync(key: String, value: Long) =
        CoroutineLauncher.runSync { dataStore.edit { it[longPreferencesKey(key)] = value } }

    private fun saveIntSync(key: String, value: Int) =
        CoroutineLauncher.runSync { dataStore.edit { it[intPreferencesKey(key)] = value } }

    /**
     * 读取dataStore的文件,key为键 ,value为默认值
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readPreference(value: T, key: String): T {
        // The branch is chosen from the default's runtime type, so the default also picks the key
        // type: readPreference(0, "n") reads an Int key and readPreference(0L, "n") a Long key.
        // The unchecked cast back to T holds because each branch returns the default's own type.
        return when (value) {
            is Long -> readLongData(key, value)
            is String -> readStringData(key, value)
            is Int -> readIntData(key, value)
            is Boolean -> readBooleanData(key, value)
            is Float -> readFloatData(key, value)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as T
    }

    /**
     * 通过此函数触发协程进行数据读取
     */
    private fun readIntData(key: String, value: Int): Int {
        // Starts at 0, not at the default; the caller gets the stored value or the default only
        // through the assignment made inside the runSync block.
        var resultValue = 0
        CoroutineLauncher.runSync { resultValue = dataStore.data.first()[intPreferencesKey(key)] ?: value }
        return resultValue
    }

    /**
     * 通过此函数触发协程进行数据读取
     */
    private fun readStringData(key: String, value: String): String? {
        // With the ?: value fallback, a missing key yields the default, so the nullable result is
        // non-null whenever the block has run.
        var resultValue: String? = ""
        CoroutineLauncher.runSync { resultValue = dataStore.data.first()[stringPreferencesKey(key)] ?: value }
        return resultValue
    }

    /**
     * 通过此函数触发协程进行数据读取
     */
    private fun readLongData(key: String, value: Long): Long {
        var resultValue = 0L
        CoroutineLauncher.runSync { resultValue = dataStore.data.first()[longPreferencesKey(key)] ?: value }
        return resultValue
    }

    /**
     * 清空DataStore中数据
     */
    fun clearPreference(clazz: Class<*>, name: String) {
        // clearName blocks with its own runBlocking inside this runSync block.
        CoroutineLauncher.runSync { clearName(clazz, name) }
    }

    suspend fun writeBooleanData(key: String, value: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = value
        }
    }

    /**
     * Uses runBlocking, so the calling thread waits until the first preferences snapshot has been
     * read.
     */
    fun readBooleanData(key: String, default: Boolean): Boolean {
        var value = default
        runBlocking {
            // A predicate that always returns true stops after the first emitted snapshot; the
            // value is recorded as a side effect instead of being taken from first's return.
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
        return dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    exception.printStackTrace()
                    // Turning a read failure into an empty snapshot makes the map below emit the
                    // default; any other exception still ends the flow.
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
                // The match is against Kotlin's Boolean::class.java and the like, which are the
                // primitive Java classes, so a boxed class such as java.lang.Integer reaches the
                // else branch. A throw there propagates out of edit, so no key is removed.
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
        // Removes every key of every type in a single edit, waiting on runBlocking until it is
        // written.
        runBlocking {
            dataStore.edit {
                it.clear()
            }
        }
    }
}
