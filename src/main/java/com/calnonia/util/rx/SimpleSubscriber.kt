package com.calnonia.util.rx

import com.google.android.gms.internal.play_billing.LogUtils
import rx.Subscriber

/**
 * Ends a stream whose work is done along the way: it takes the items and logs an error with
 * errorMessage.
 */
class SimpleSubscriber : Subscriber<Any?>() {

    var errorMessage: String = ""

    override fun onNext(t: Any?) {}

    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        LogUtils.e("$errorMessage ${e.message}")
    }
}
