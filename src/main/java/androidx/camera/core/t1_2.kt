/*
 * Holds one payload and one int whose meaning depends on the constructor, and serves several
 * interfaces: a single-image capture bundle, a cached codec list, a bottom-sheet state setter, a
 * growable long list, a bitmap compressor, an integer-encoding factory, a length-prefixed integer
 * reader and a completer registration. Each method casts payload to the type its constructor
 * stored, so it works only on an instance built for it. size acts as an id, count, quality,
 * codec-list kind or running byte total.
 */
package androidx.camera.core

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.SparseArray
import android.view.View

import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.ContentDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.datasource.UdpDataSource

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf.IntEncoding

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InterruptedIOException
import java.util.Arrays
import java.util.Collections
import java.util.TreeSet

class t1_2 : androidx.concurrent.futures.i_2, androidx.camera.core.impl.e0, w2.v_2, h3.f0_2, u5.a, t1.y_2, if_.d_2 {
  @JvmField
  var payload: Any? = null

  @JvmField
  var size: Int = 0

  constructor(b: Any?, i: Int) {
    this.payload = b
    this.size = i
  }

  /**
   * Picks the payload by i: 6 gives an m2.r_2(8) read buffer, 9 gives JPEG with quality 100 for
   * compressBitmap, 12 the default IntEncoding, and any other value an empty LongArray of capacity
   * 32.
   */
  constructor(i: Int) {
    if (i != 6) {
      if (i != 9) {
        if (i != 12) {
          this.payload = LongArray(32)
          return
        } else {
          this.payload = IntEncoding.DEFAULT
          return
        }
      } else {
        this.payload = Bitmap.CompressFormat.JPEG
        this.size = 100
      }
    } else {
      this.payload = m2.r_2(8)
    }
  }

  constructor(node: h0.m_2, size: Int) {
    this.payload = node
    this.size = size
  }

  /**
   * Kind 13 gives a reverse-ordered TreeSet, throws IllegalStateException unless capacity is above
   * zero, and stores capacity in size. Any other kind gives an empty LongArray of that capacity
   * with size 0.
   */
  constructor(capacity: Int, kind: Int) {
    if (kind != 13) {
      this.payload = LongArray(capacity)
      return
    } else {
      this.payload = TreeSet<Any?>(Collections.reverseOrder<Any?>())
      val positive: Boolean
      positive = capacity > 0
      val flag = lb.c_2.a_2
      if (!positive) {
        throw IllegalStateException()
      }
      this.size = capacity
      return
    }
  }

  constructor()

  companion object {
    // Same as t1_2(12): the default IntEncoding with size 0.
    @JvmStatic
    fun createDefault(): t1_2 {
      val result: t1_2 = t1_2(12)
      return result
    }
  }

  /**
   * Only the single id held in size exists: a match yields p.f_2.e of the stored image, any other
   * id a p.g_2 built from an IllegalArgumentException.
   */
  override fun a(id: Int): com.google.common.util.concurrent.l0_2 {
    if (id != this.size) {
      val exception = IllegalArgumentException("Capture id does not exist in the bundle")
      return p.g_2(exception)
    } else {
      return p.f_2.e((this.payload as a1_2))
    }
  }

  override fun b(): MutableList<Int> {
    return Collections.singletonList(this.size)
  }

  /**
   * Fetches the codec array once, with size as the MediaCodecList kind, and caches it in payload
   * for later calls and getCodecCount. An index outside the array throws.
   */
  override fun getCodecInfo(i: Int): MediaCodecInfo? {
    val info = this.payload as Array<MediaCodecInfo?>?
    if (info == null) {
      val mediaList = MediaCodecList(this.size)
      this.payload = mediaList.getCodecInfos()
    }
    val info2 = this.payload as Array<MediaCodecInfo?>
    return info2.get(i)
  }

  override fun setSheetState(view: View?): Boolean {
     (this.payload as BottomSheetBehavior<*>).L(this.size)
     return true
  }

  /**
   * Doubles capacity when full: with capacity 32, the 33rd append copies into 64 slots before
   * writing.
   */
  fun append2(value: Long) {
    if (this.size == (this.payload as LongArray).size) {
      this.payload = Arrays.copyOf(this.payload as LongArray, this.size * 2)
    }
    (this.payload as LongArray)[this.size++] = value
  }

  /**
   * Compresses with the format and quality held here, such as JPEG at 100, and recycles the
   * resource only after compress has read the bitmap.
   */
  override fun compressBitmap(resource: com.bumptech.glide.load.engine.d0_2, options: l5.g_2): com.bumptech.glide.load.engine.d0_2 {
    val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
    (resource.get() as Bitmap).compress(this.payload as Bitmap.CompressFormat, this.size, byteArrayOutputStream)
    resource.recycle()
    return com.bumptech.glide.load.resource.bitmap.w_2(byteArrayOutputStream.toByteArray())
  }

  /**
   * The !! makes a null capabilities object throw NullPointerException.
   */
  override fun isFeatureSupported(name: String, mime: String, compat: MediaCodecInfo.CodecCapabilities?): Boolean {
    return compat!!.isFeatureSupported(name)
  }

  override fun isFeatureRequired(name: String, compat: MediaCodecInfo.CodecCapabilities?): Boolean {
    return compat!!.isFeatureRequired(name)
  }

  override fun getCodecCount(): Int {
    val info = this.payload as Array<MediaCodecInfo?>?
    if (info == null) {
      val mediaList = MediaCodecList(this.size)
      this.payload = mediaList.getCodecInfos()
    }
    val info2 = this.payload as Array<MediaCodecInfo?>
    return info2.size
  }

  override fun isEnabled(): Boolean {
    return true
  }

  fun createIntEncoder(): k9.a {
    return k9.a(this.size, this.payload as IntEncoding)
  }

  /**
   * Bounds are checked against size, the number of appended values, not the array capacity, so
   * slots past size throw even though they exist.
   */
  fun getLong(idx: Int): Long {
    if (idx < 0 || idx >= this.size) {
      throw IndexOutOfBoundsException(
        android.support.v4.media.c_2.u("Invalid index ", idx, ", size is ").append(this.size).toString()
      )
    }
    val values = this.payload as LongArray
    return values.get(idx)
  }

  @Throws(
    AssetDataSource.AssetDataSourceException::class,
    ContentDataSource.ContentDataSourceException::class,
    FileDataSource.FileDataSourceException::class,
    HttpDataSource.HttpDataSourceException::class,
    RawResourceDataSource.RawResourceDataSourceException::class,
    UdpDataSource.UdpDataSourceException::class,
    EOFException::class,
    InterruptedIOException::class
  )
  /**
   * Reads one length-prefixed integer. The leading zero bits of the first byte count the bytes
   * that follow; the marker bit is cleared and the following bytes are appended big-endian. 0x81
   * gives 1 from one byte, and 0x40 0x05 gives 5 from two. A zero first byte returns
   * Long.MIN_VALUE.
   */
  fun readVarLong(input: h3.r_2): Long {
    val data: ByteArray = (this.payload as m2.r_2).a
    var index = 0
    input.n(data, 0, 1)
    val first: Int = (this.payload as m2.r_2).a[0].toInt() and 0xff
    if (first == 0) {
      return Long.MIN_VALUE
    }
    // The position of the first set bit gives the number of bytes that follow
    var mask = 128
    var length = 0
    while ((first and mask) == 0) {
      mask = mask shr 1
      length++
    }
    var value: Int = first and mask.inv()
    input.n((this.payload as m2.r_2).a, 1, length)
    while (index < length) {
      val bytes: ByteArray = (this.payload as m2.r_2).a
      index++
      value = (bytes[index].toInt() and 0xff) + (value shl 8)
    }
    // Adds the bytes consumed, the first byte plus length, to the running total.
    this.size = length + 1 + this.size
    return value.toLong()
  }

  /**
   * Stores completer in the owner's SparseArray under the id held in size while holding owner.a_2,
   * then returns a label built from that id.
   */
  override fun o(completer: androidx.concurrent.futures.h_2): String {
      val owner: androidx.camera.camera2.internal.k2_2 = (this.payload as androidx.camera.camera2.internal.k2_2)
      val id: Int = this.size
      synchronized(owner.a_2) {
        (owner.c as SparseArray<Any?>).put(id, completer)
      }
      return android.support.v4.media.c_2.p(StringBuilder("getImageProxy(id: "), id, ")")
  }

}
