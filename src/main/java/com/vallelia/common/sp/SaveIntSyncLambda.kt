/*
 * Runs one DataStore edit on DataStoreUtil.dataStore that applies SaveIntDataLambda, suspending
 * until the change is written.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

private class SaveIntSyncLambda(private val key: String, private val value: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtil.dataStore.edit(SaveIntDataLambda(key, value))
    }
}
