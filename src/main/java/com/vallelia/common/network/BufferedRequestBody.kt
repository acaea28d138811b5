/*
 * Wraps another request body so its bytes pass through an UploadProgressSink that is handed this
 * body, while length and content type come unchanged from the delegate.
 */
package com.vallelia.common.network

import com.calnonia.dec.ActivityStack
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer

/**
 * Request body that writes its delegate through an [UploadProgressSink].
 */
class BufferedRequestBody(
    requestBody: RequestBody,
    @JvmField val processor: ActivityStack?
) : RequestBody() {

    @JvmField
    val delegate: RequestBody = requestBody

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType(): MediaType? = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        val out = UploadProgressSink(sink, this)
        val buffered = out.buffer()
        delegate.writeTo(buffered)
        // Flush pushes bytes still held in the okio buffer through the progress sink; without it,
        // the tail of the body may never reach the sink.
        buffered.flush()
    }
}
