package app.http2

import java.io.IOException
import okhttp3.internal.http2.StreamResetException
import okio.Buffer
import okio.Source
import okio.Timeout

/** A source that reads the incoming data frames of a stream. */
class FramingSource(
    val stream: PlatformPath,
    val maxByteCount: Long,
    var finished: Boolean,
) : Source {
  val readBuffer: Buffer = Buffer()

  /**
   * Buffer with the received data, handed out to the caller. Guarded by [PlatformPath].
   */
  val receiveBuffer: Buffer = Buffer()

  /** True if the caller has closed this source; no further bytes should be delivered to it. */
  var closed = false

  @Suppress("KotlinConstantConditions")
  override fun read(
      sink: Buffer,
      byteCount: Long,
  ): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    while (true) {
      // Compute errorException during locked part of code.
      var continue0 = false

      var errorException: IOException? = null
      var read = -1L
      synchronized(stream) {
        stream.readTimeout.enter()
        try {
          // A reset is ignored once the peer has finished the stream.
          if ((stream.errorCode != null) && !finished) {
            errorException =
                stream.errorException
                    ?: StreamResetException(checkNotNull(stream.errorCode))
          }

          if (closed) throw IOException("stream closed")
          val receiveBufferSize = this.receiveBuffer.size
          if ((receiveBufferSize > 0)) {
            val minimum = minOf(byteCount, receiveBufferSize)
            read = this.receiveBuffer.read(sink, minimum)
            stream.readBytesTotal += read
            val unacknowledgedBytesRead = stream.readBytesTotal - stream.readBytesAcknowledged
            // Once bytes read but not yet acknowledged reach half of our own initialWindowSize (e.g.
            // 32768 of 65536), they are granted back in one update. None is sent after an error.
            if ((errorException == null) &&
                (unacknowledgedBytesRead >= stream.connection.okHttpSettings.initialWindowSize / 2)
            ) {
              // This is the midpoint of the receive buffer window. Tell the peer to unblock them.
              stream.connection.writeWindowUpdateLater(stream.id, unacknowledgedBytesRead)
              stream.readBytesAcknowledged = stream.readBytesTotal
            }
          } else {
            // Nothing is buffered and there is no end or error yet, so wait and then retry the
            // loop.
            if (!finished && (errorException == null)) {
              stream.waitForIo()
              continue0 = true
              read = -1L
              // See below for errorException and read is returned.
            } else {
              continue0 = false
            }
          }
        } finally {
          stream.readTimeout.exit()
        }
      }

      if (continue0) continue
      // Buffered bytes are returned before a pending error, which is thrown only once the buffer
      // is empty and outside the lock.
      if (read != -1L) {
        stream.connection.updateConnectionFlowControl(read)
        return read
      }
      if (errorException != null) throw errorException!!
      return -1L
    }
  }

  override fun timeout(): Timeout = stream.readTimeout

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun close() {
    val bytesDiscarded: Long
    synchronized(stream) {
      closed = true
      bytesDiscarded = receiveBuffer.size
      receiveBuffer.clear()
      (stream as Object).notifyAll()
    }
    if (bytesDiscarded > 0) {
      // Discarded bytes still count as consumed for connection-level flow control.
      stream.connection.updateConnectionFlowControl(bytesDiscarded)
    }
    stream.cleanUpIfNeeded()
  }
}
