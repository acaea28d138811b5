/*
 * Runs image-capture steps chosen by mode. Mode 6 compresses a Bitmap to JPEG bytes, mode 7
 * decodes only the crop region of JPEG bytes into a Bitmap, and mode 8 writes JPEG bytes back into
 * an image through a temporary ImageReader. Each step returns a new ProcessingRequest that carries
 * the exif, rotation and capture result forward. formatDate and getSaver are separate helpers, and
 * getSaver is also keyed by mode.
 */
package com.google.common.reflect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ImageReader
import android.util.Size
import androidx.arch.core.util.Function
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.r1_2
import androidx.compose.foundation.lazy.grid.g0_2
import androidx.compose.material3.z2_2
import imagecapture.BitmapJpegInput
import imagecapture.ImageCaptureInput
import processing.Operation
import processing.ProcessingRequest
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

class s_2(@JvmField var mode: Int) : Operation, Function<Any?, Any?> {

    override fun apply(p: Any?): Any? {
        when (mode) {
            6 -> {
                val aVar = p as BitmapJpegInput
                val aVar2 = aVar.packet
                // Compresses at the input's jpegQuality and then recycles the source Bitmap, so
                // the input Bitmap cannot be used after this step.
                val byteArrayOutputStream = ByteArrayOutputStream()
                (aVar2.data as Bitmap).compress(Bitmap.CompressFormat.JPEG, aVar.jpegQuality, byteArrayOutputStream)
                (aVar2.data as Bitmap).recycle()
                val bytes = byteArrayOutputStream.toByteArray()
                val exif = aVar2.exif
                // A missing exif throws NullPointerException instead of producing a request
                // without exif.
                Objects.requireNonNull(exif)
                return ProcessingRequest(bytes, exif, 256, aVar2.size, aVar2.cropRect, aVar2.rotationDegrees, aVar2.sensorToBufferTransform, aVar2.cameraCaptureResult)
            }
            // Modes 7 and 8 both go through processImage, which branches on the same mode.
            7 -> return processImage(p as ProcessingRequest)
            8 -> return processImage(p as ProcessingRequest)
            9 -> {
                p as ImageCaptureInput
                throw NullPointerException()
            }
            else -> return p
        }
    }

    /**
     * The zone from z2_2.d is set on both the formatter and the calendar, so the output follows
     * that zone and not the device default.
     */
    fun formatDate(date: Long, pattern: String, locale: Locale): String {
        val simpleDateFormat = SimpleDateFormat(pattern, locale)
        val timeZone = z2_2.d
        simpleDateFormat.timeZone = timeZone
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = date
        return simpleDateFormat.format(calendar.timeInMillis)
    }

    /**
     * Modes 13, 14 and 15 each pick their own saver; any other mode falls back to the pager's B.
     */
    fun getSaver(): androidx.compose.runtime.saveable.l_2<*, *> {
        return when (mode) {
            13 -> androidx.compose.foundation.lazy.w_2.w
            14 -> g0_2.w
            15 -> androidx.compose.foundation.lazy.staggeredgrid.s_2.w
            else -> androidx.compose.foundation.pager.s_2.B
        }
    }

    override fun toString(): String {
        return when (mode) {
            27 -> "Empty"
            else -> super.toString()
        }
    }

    /**
     * The second argument is ignored, and modes outside 2, 3, 12 to 26, 28 and 29 collapse to 1.
     * For example, s_2(7, 0) gets mode 1, so apply returns its input unchanged.
     */
    constructor(mode: Int, unused: Int) : this(
        when (mode) {
            2, 3, 28, 29 -> mode
            12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 -> mode
            else -> 1
        })

    fun processImage(request: ProcessingRequest): ProcessingRequest {
        when (mode) {
            7 -> {
                val cropRect = request.cropRect
                val bytes = request.data as ByteArray
                val decoderRegion = try {
                    BitmapRegionDecoder.newInstance(bytes, 0, bytes.size, false)
                } catch (e: IOException) {
                    // An unreadable JPEG becomes an ImageCaptureException with code 1, with the
                    // IOException kept as its cause.
                    throw ImageCaptureException(1, "Failed to decode JPEG.", e)
                }
                val bitmap = decoderRegion.decodeRegion(cropRect, BitmapFactory.Options())
                val exif = request.exif
                Objects.requireNonNull(exif)
                // Only cropRect is decoded, so the new crop rectangle covers the whole smaller
                // bitmap, from 0,0 to its width and height.
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val matrix = Matrix(request.sensorToBufferTransform)
                // The transform is shifted by the crop's top-left corner so that sensor
                // coordinates land in the cropped bitmap; a crop at left 100, top 50 subtracts 100
                // and 50.
                matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
                val size = Size(bitmap.width, bitmap.height)
                return ProcessingRequest(bitmap, exif, 42, size, rect, request.rotationDegrees, matrix, request.cameraCaptureResult)
            }
            else -> {
                // The reader takes the request's size, so the JPEG bytes go back into an image
                // with the same dimensions.
                val imageReader = ImageReader.newInstance(request.size.width, request.size.height, 256, 2)
                val imageReaderProxy = androidx.camera.core.c_2(imageReader)
                val safeCloseImageReaderProxy = r1_2(imageReaderProxy)
                val jpegImage = ImageProcessingUtil.a(safeCloseImageReaderProxy, request.data as ByteArray)
                safeCloseImageReaderProxy.m()
                // A null image from the conversion throws here, after m() has already been called
                // on the reader proxy.
                Objects.requireNonNull(jpegImage)
                val exif = request.exif
                Objects.requireNonNull(exif)
                return ProcessingRequest.of(jpegImage, exif, request.cropRect, request.rotationDegrees, request.sensorToBufferTransform, request.cameraCaptureResult)
            }
        }
    }
}
