package app.http2

import okio.Buffer
import okio.Sink
import okio.Timeout

/** A sink that sends data frames to the remote peer. */
class FramingSink(
    val stream: PlatformPath,
    val finished: Boolean,
) : Sink {
  val sendBuffer = Buffer()

  // Is the caller done writing? Guarded by [PlatformPath].
  var closed: Boolean = false

  override fun write(
      source: Buffer,
      byteCount: Long,
  ) {
    val sendBuffer = this.sendBuffer

    sendBuffer.write(
        source,
        byteCount,
    )
    // Emit frames while at least 16 KiB are buffered.
    while (sendBuffer.size >= 16384L) {
      emitDataFrame(false)
    }
  }

  /** Emit a single data frame to the connection. The frame's size is limited by this stream's write window. */
  fun emitDataFrame(outFinishedOnLastFrame: Boolean) {
    val outFinished: Boolean
    val toWrite: Long
    synchronized(stream) {
      stream.writeTimeout.enter()
      try {
        // Blocks while the write window is used up, unless the stream is finished, closed or
        // reset.
        while (stream.writeBytesTotal >= stream.writeBytesMaximum &&
            !finished && !closed && stream.errorCode == null
        ) {
          stream.waitForIo()
        }
      } finally {
        stream.writeTimeout.exit()
      }

      stream.checkOutNotClosed()

      // Capped by the remaining window: a maximum of 65535 with 60000 written and 10000 buffered
      // gives a 5535-byte frame.
      toWrite = minOf(stream.writeBytesMaximum - stream.writeBytesTotal, this.sendBuffer.size)
      stream.writeBytesTotal += toWrite
      // The end-of-stream flag goes only on a frame that drains the whole buffer, so a
      // window-limited partial frame leaves it off.
      outFinished = outFinishedOnLastFrame && toWrite == this.sendBuffer.size
    }

    stream.writeTimeout.enter()
    try {
      stream.connection.writeData(stream.id, outFinished, this.sendBuffer, toWrite)
    } finally {
      stream.writeTimeout.exit()
    }
  }

  override fun timeout(): Timeout = stream.writeTimeout

  override fun close() {
    val closedAbruptly: Boolean
    synchronized(stream) {
      if (closed) return

      closedAbruptly = stream.errorCode != null
    }

    // Write a final data frame.
    if (!stream.sink.finished) {
      val hasData = sendBuffer.size > 0L
      // After a reset with nothing buffered, no final frame is sent.
      if (hasData || !closedAbruptly) {
        if (hasData) {
          while (sendBuffer.size > 0L) {
            emitDataFrame(true)
          }
        } else {
          // Empty frame that only carries the end-of-stream flag.
          stream.connection.writeData(stream.id, true, null, 0L)
        }
      }
    }

    synchronized(stream) {
      closed = true
    }
    stream.connection.flush()
    stream.cleanUpIfNeeded()
  }

  override fun flush() {
    synchronized(stream) {
      stream.checkOutNotClosed()
    }
    while (sendBuffer.size > 0) {
      emitDataFrame(false)
      stream.connection.flush()
    }
  }
}
