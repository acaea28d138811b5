package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

// Takes the first stored preferences and copies the value into the ref.
class ReadIntDataScope(private val value: Ref.IntRef, private val key: String, private val default: Int) {

    /**
     * Suspends until the data store emits once. Callers read the result from value, not from the
     * returned preferences.
     */
    public suspend operator fun invoke(scope: CoroutineScope): Preferences = DataStoreUtil.dataStore.data.first(ReadIntDataAction(value, key, default)::invoke)
}
