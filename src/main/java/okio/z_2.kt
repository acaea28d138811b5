/*
 * Writes bytes from an h_2 buffer's segment chain to an OutputStream, calling b.f() before each
 * chunk.
 */
package okio

import java.io.OutputStream

class z_2(
  out: OutputStream,
  timeout: k0_2
) : g0_2 {
  @JvmField val a: OutputStream = out
  @JvmField val b: k0_2 = timeout

  override fun C(source: h_2, byteCount: Long) {
    com.bumptech.glide.c_2.h(source.b, 0L, byteCount)

    var remaining = byteCount
    while (remaining > 0) {
      b.f()
      val head = source.a_2!!
      // Each pass copies at most the readable span of the head segment, and drained segments are
      // unlinked and passed to f0_2.a.
      val toCopy = minOf(remaining, (head.c - head.b).toLong()).toInt()
      a.write(head.a, head.b, toCopy)

      head.b += toCopy
      remaining -= toCopy
      source.b -= toCopy

      if (head.b == head.c) {
        source.a_2 = head.a()
        f0_2.a(head)
      }
    }
  }

  override fun flush() = a.flush()

  override fun close() = a.close()

  override fun c(): k0_2 = b

  override fun toString() = "sink($a)"
}
