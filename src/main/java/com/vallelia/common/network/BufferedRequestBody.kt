package com.vallelia.common.network

import com.bumptech.glide.d_2
import com.calnonia.dec.ActivityStack
import okhttp3.a0_2
import okhttp3.j0_2
import okhttp3.m0_2
import okio.i_2

/**
 * Request body that writes its delegate through an [UploadProgressSink].
 */
class BufferedRequestBody(
    requestBody: j0_2,
    @JvmField val processor: ActivityStack?
) : m0_2() {

    @JvmField
    val delegate: m0_2 = requestBody

    override fun a(): Long = delegate.a()

    override fun b(): a0_2? = delegate.b()

    override fun c(sink: i_2) {
        val out = UploadProgressSink(sink.b(), this)
        val buffered = d_2.e(out)
        delegate.c(buffered)
        buffered.flush()
    }
}
