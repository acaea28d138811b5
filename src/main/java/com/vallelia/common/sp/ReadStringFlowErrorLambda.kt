package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/** Logs I/O errors of the store and emits a fallback value; any other error is rethrown. */
internal class ReadStringFlowErrorLambda : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(create: FlowCollector<Preferences>, e: Throwable) {
        // Only IOException is absorbed so the flow keeps going; other errors, cancellation
        // included, reach the collector.
        if (e is IOException) {
            e.printStackTrace()
            create.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
