package com.vallelia.common.network

import com.google.android.gms.internal.play_billing.LogUtils

/**
 * Runs the call on the service, logging any Throwable and returning null in its place.
 */
internal suspend fun apiCallCommonBlock(
    call: suspend Any.() -> Any?,
    service: Any
) = try {
    call(service)
} catch (e: Throwable) {
    LogUtils.i("request error=${e.message}")
    null
}
