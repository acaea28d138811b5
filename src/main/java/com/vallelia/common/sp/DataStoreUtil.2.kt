package com.vallelia.common.sp

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.vallelia.common.app.AppContext
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.first

object DataStoreUtil {

    /**
     * Resolved once when this object is first touched, so AppContext.application must already be
     * set by then or initialization throws.
     */
    val dataStore = AppContext.application!!.dataStore

    /**
     * 保存数据到dataStore
     * @param value 值
     * @param key 键
     */
    fun savePreferenceSync(value: Any?, key: String) {
        // Only Long, String, Int, Boolean and Float are stored; a null value or any other type
        // throws IllegalArgumentException.
        if (value is Long) saveLongSync(key, value)
        else if (value is String) saveStringSync(key, value)
        else if (value is Int) saveIntSync(key, value)
        else if (value is Boolean) saveBooleanSync(key, value)
        else if (value is Float) saveFloatSync(key, value)
        else throw IllegalArgumentException("This type can be saved into DataStore")
    }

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
        // The runtime type of the default picks the key type, so a null default throws; the result
        // is cast back to T unchecked.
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
    private fun readFloatData(key: String, value: Float): Float {
        var resultValue = 0f
        // The 0f seed is returned only if the block has not assigned by the time runSync returns;
        // otherwise a missing key yields the given default.
        CoroutineLauncher.runSync { resultValue = dataStore.data.first()[floatPreferencesKey(key)] ?: value }
        return resultValue
    }

    /**
     * 通过此函数触发协程进行数据读取
     */
    private fun readBooleanData(key: String, value: Boolean): Boolean {
        var resultValue = false
        CoroutineLauncher.runSync { resultValue = dataStore.data.first()[booleanPreferencesKey(key)] ?: value }
        return resultValue
    }

    /**
     * 通过此函数触发协程进行数据读取
     */
    private fun readIntData(key: String, value: Int): Int {
        var resultValue = 0
        CoroutineLauncher.runSync { resultValue = dataStore.data.first()[intPreferencesKey(key)] ?: value }
        return resultValue
    }

    /**
     * 通过此函数触发协程进行数据读取
     */
    private fun readStringData(key: String, value: String): String? {
        var resultValue: String? = ""
        // Never null once assigned, because the default is non-null, though the return type is
        // String?.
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
        // clearName runs inside runSync like the writes above.
        CoroutineLauncher.runSync { clazz.clearName(name) }
    }
}
