package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Emits a fallback value on I/O errors and rethrows anything else.
class ReadIntFlowErrorHandler {

    public suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        when (e) {
            is IOException -> {
                e.printStackTrace()
                // Only an IOException is absorbed: the flow goes on with emptyPreferences() in place of the
                // failed read.
                collector.emit(emptyPreferences())
            }
            else -> {
                // Any other failure, cancellation included, reaches the collector unchanged.
                throw e
            }
        }
    }
}
