/*
 * Runs one DataStore edit on DataStoreUtil.dataStore that applies SaveBooleanDataLambda,
 * suspending until the change is written.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

private class SaveBooleanSyncLambda(private val key: String, private val value: Boolean) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtil.dataStore.edit(SaveBooleanDataLambda(key, value))
    }
}
