package app.packagemanager

import android.os.Build
import android.view.View
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.material.internal.ViewUtils
import kotlinx.coroutines.flow.Flow

/**
 * The app's bridges between its hand-written flow classes and the typed flows that callers take.
 */
object FlowBridge {

    /** The given flow, typed as a flow of T for the adapter that collects it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> adapt(flow: Flow<*>): Flow<T> = flow as Flow<T>

    /** CameraX's direct executor, for the app's copies of CameraX code. */
    @JvmStatic
    fun getExecutor(): androidx.camera.core.impl.utils.executor.a = androidx.camera.core.impl.utils.executor.a()

    /** Whether view lays out right to left. */
    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = ViewUtils.isLayoutRtl(view)

    /** The transport runtime's log tag for tag: "TRuntime." before it, cut to 23 characters before API 26. */
    @JvmStatic
    fun makeTag(tag: String): String {
        val full = "TRuntime.$tag"
        return if (Build.VERSION.SDK_INT < 26 && full.length > 23) full.substring(0, 23) else full
    }

    /** Logs format with value in it at debug level under the transport runtime's tag. */
    @JvmStatic
    fun debugLog(value: Any?, tag: String, format: String) = Logging.d(tag, format, value)
}
