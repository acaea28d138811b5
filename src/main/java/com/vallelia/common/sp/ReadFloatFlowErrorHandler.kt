package com.vallelia.common.sp

import androidx.camera.core.impl.utils.r_2
import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Emits a fallback value on I/O errors and rethrows anything else.
class ReadFloatFlowErrorHandler {

    public suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        when (e) {
            is IOException -> {
                e.printStackTrace()
                // Only an IOException is absorbed: the flow goes on with r_2.q() in place of the
                // failed read.
                collector.emit(r_2.q())
            }
            else -> {
                // Any other failure, cancellation included, reaches the collector unchanged.
                throw e
            }
        }
    }
}
