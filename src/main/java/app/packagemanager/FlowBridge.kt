package app.packagemanager

import kotlinx.coroutines.flow.Flow

/**
 * The app's bridges between its hand-written flow classes and the typed flows that callers take.
 */
object FlowBridge {

    /** The given flow, typed as a flow of T for the adapter that collects it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> adapt(flow: Flow<*>): Flow<T> = flow as Flow<T>
}
