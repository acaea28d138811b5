/*
 * Counts bytes as they pass to the wrapped Sink. It then posts progress and speed for the listener
 * to the main thread through UploadProgressTask.
 */
package com.vallelia.common.network

import android.os.Handler
import android.os.Looper
import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import app.zego.task.UploadProgressTask

class UploadProgressSink(delegate: Sink, private val listener: BufferedRequestBody) : ForwardingSink(delegate) {

    var totalBytes: Long = 0
    private var bytesWritten: Long = 0
    //上次更新时间戳
    private var lastUpdateTime = 0L
    //上次更新字节数
    private var lastBytesWritten: Long = 0

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        // The total is read on the first write, and read again on each write while it stays 0.
        if (0L == totalBytes) {
            totalBytes = listener.delegate.contentLength()
        }
        bytesWritten += byteCount

        val currentTime = System.currentTimeMillis()
        // Until the written count passes the total, every write posts an update. After that,
        // updates are limited to one per 200 ms.
        if (currentTime - lastUpdateTime >= 200 || bytesWritten <= totalBytes) {
            //统计自上次调用后的时间差
            var timeInterval = currentTime - lastUpdateTime
            //若时间差为0代表，两次调用间不足1毫秒
            if (timeInterval == 0L) {
                // A gap under 1 ms counts as 1 ms.
                timeInterval++
            }
            //计算出网速
            val speed = (bytesWritten - lastBytesWritten) * 1000 / timeInterval
            // The posted speed is bytes per second since the previous post. For example, 4096 new
            // bytes over 200 ms give 4096 * 1000 / 200 = 20480.
            Handler(Looper.getMainLooper()).post(
                UploadProgressTask(
                    listener,
                    bytesWritten,
                    this,
                    speed
                )
            )
            lastUpdateTime = System.currentTimeMillis()
            lastBytesWritten = bytesWritten
        }

    }

}
