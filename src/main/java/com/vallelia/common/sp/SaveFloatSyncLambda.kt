/*
 * Runs one DataStore edit on DataStoreUtil.dataStore that applies SaveFloatDataLambda, suspending
 * until the change is written.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

private class SaveFloatSyncLambda(private val key: String, private val value: Float) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtil.dataStore.edit(SaveFloatDataLambda(key, value))
    }
}
