/*
 * Serves as a no-argument function; each invoke builds a new ObserverRegistry.
 */
package com.calnonia.biz.obs

internal object BroadcastConnObserverCheckerChain2 : () -> ObserverRegistry {
    override fun invoke(): ObserverRegistry = ObserverRegistry()
}
