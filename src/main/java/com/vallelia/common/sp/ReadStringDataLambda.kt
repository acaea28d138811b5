package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Stores the string under the key, or the default, from the first snapshot of the store into [value].
private class ReadStringDataLambda(private val value: Ref.ObjectRef<String?>, private val key: String, private val default: String) :
    suspend (CoroutineScope) -> Preferences {

    override suspend fun invoke(scope: CoroutineScope): Preferences =
        DataStoreUtil.dataStore.data.first {
            value.element = it[stringPreferencesKey(key)] ?: default
            // Returning true makes first() stop at the first snapshot, so value is written once
            // and later changes are ignored.
            true
        }
}
