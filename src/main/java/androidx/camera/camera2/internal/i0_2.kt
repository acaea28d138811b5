/*
 * Implements many single-method callback interfaces on one object, and the integer selector
 * chooses the behaviour inside each method. The methods cover codec ranking, source release, a
 * predicate-style function, a pair of colour transfer curves, turning window insets into padding,
 * player listener events, and a reflective lookup of extractor constructors. A static helper
 * decodes image bytes into a Bitmap. Several methods ignore the selector and behave the same for
 * every instance.
 */
package androidx.camera.camera2.internal

import android.graphics.Bitmap
import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.i_2
import androidx.core.view.e0
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.image.ImageDecoderException

import codec.CodecInfo
import codec.CodecScorer
import codec.CodecSelector
import com.calnonia.imgsel.picture.PictureSelectActivity
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.mine.UserInfoActivity
import extract.ConstructorSource
import extract.ContainerExtractor
import extract.ExtractorCatalog
import metadata.HeaderFilter
import platform.AppConfig
import platform.FlushListener
import platform.ListenerEvent
import platform.ValueConsumer
import session.SessionReleaser
import source.SourceHolder

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

// Callback object for several interfaces; the behaviour of each method is chosen by [a].
class i0_2(@JvmField val a: Int) : Function<Any?, Any?>, r0_2, i_2, ListenerEvent, FlushListener, ValueConsumer,
    SessionReleaser, CodecScorer, ConstructorSource, HeaderFilter, e0 {

    override fun score(codec: Any?): Int {
        val a = this.a
        val codecInfo = codec as CodecInfo
        // Selector 24 gives names starting "OMX.google" or "c2.android" a score of 1, so
        // "c2.android.aac.decoder" scores 1. Before SDK 26 the named MTK raw decoder scores -1 and
        // everything else 0. Every other selector scores only "OMX.google" names as 1.
        when (a) {
            24 -> {
                val namePattern = CodecSelector.namePattern
                val name = codecInfo.name
                return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    if (AppConfig.sdkInt < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
                } else {
                    1
                }
            }
            else -> {
                val namePattern = CodecSelector.namePattern
                return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
            }
        }
    }

    /**
     * The entry must be a SourceHolder, and its source is released.
     */
    override fun accept(entry: Any?) {
        (entry as SourceHolder).source.release()
    }

    override fun apply(input: Any?): Any? {
        // Selector 0 always answers true. Selector 2 answers whether the list holds Boolean true,
        // so [false, true] gives true. Selector 3 answers false, and every other selector answers
        // null.
        when (a) {
            0 -> return true
            2 -> return (input as List<*>).contains(true)
            3 -> {
                val stateFlag = t0_2.f
                return false
            }
            6 -> return null
            7 -> {
                val defaultConfig = androidx.camera.core.y0_2.H
                return null
            }
            else -> return null
        }
    }

    override fun b(x: Double): Double {
        // The two curves are inverses, and both keep the sign of x. In case 13, x = -0.5 gives
        // -(0.9478672985781991*0.5+0.05213270142180095)^2.4 ≈ -0.2141. In case 12, -0.2141 gives
        // -((0.2141^0.41667 - 0.0521)/0.9479) ≈ -0.5.
        when (this.a) {
            12 -> {
                val table = androidx.compose.ui.graphics.colorspace.e_2.a
                val abs = if (x < 0.0) -x else x
                return Math.copySign(
                    if (abs >= 0.0031308049535603718)
                        (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else abs / 0.07739938080495357, x
                )
            }
            13 -> {
                val table = androidx.compose.ui.graphics.colorspace.e_2.a
                val abs = if (x < 0.0) -x else x
                return Math.copySign(
                    if (abs >= 0.04045) Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                    else 0.07739938080495357 * abs, x
                )
            }
            else -> return x
        }
    }

    override fun test(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        // Rejects every input for every selector.
        return false
    }

    override fun onFlush(listener: Any?, flags: androidx.media3.common.o_2?) {
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The constructor is returned only when isAvailable returns exactly Boolean true; otherwise
     * the result is null. Lookup failures such as ClassNotFoundException are thrown to the caller.
     */
    fun f(): Constructor<*>? {
        when (a) {
            27 -> {
                val typeOrder = ExtractorCatalog.typeOrder
                return if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null)
                )
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                else null
            }
            else -> {
                val typeOrder = ExtractorCatalog.typeOrder
                // Every selector other than 27 looks up a no-argument constructor, not one taking
                // an Int.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor::class.java)
                    .getConstructor()
            }
        }
    }

    override fun h(view: View, insets: androidx.core.view.u2_2): androidx.core.view.u2_2 {
        val impl = insets.a
        // Inset sizes for type mask 7 become the view's padding.
        when (this.a) {
            0 -> {
                val requestCode = PictureSelectActivity.defaultMode
                val sizes = impl.f(7)
                view.setPadding(sizes.left, sizes.top, sizes.right, sizes.bottom)
                return insets
            }
            1 -> {
                val requestCode = FgmWrapActivity.FLAGS_NONE
                val sizes = impl.f(7)
                view.setPadding(sizes.left, sizes.top, sizes.right, sizes.bottom)
                return insets
            }
            2 -> {
                val sizes = impl.f(7)
                // Selector 2 drops the top inset, so sizes of left 0, top 63, right 0, bottom 48
                // give padding 0, 0, 0, 48. Each branch returns the insets unchanged for further
                // dispatch.
                view.setPadding(sizes.left, 0, sizes.right, sizes.bottom)
                return insets
            }
            else -> {
                val sizes = impl.f(7)
                view.setPadding(sizes.left, sizes.top, sizes.right, sizes.bottom)
                return insets
            }
        }
    }

    override fun invoke(listener: Any?) {
        val a = this.a
        val playerListener = listener as androidx.media3.common.o0_2
        // Selector 16 reports a playback error that wraps a timeout under code 1003. Every other
        // selector calls u on the listener.
        when (a) {
            16 -> {
                val playerConstant = androidx.media3.exoplayer.d0_2.Z
                playerListener.p(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
            }
            else -> playerListener.u()
        }
    }

    override fun release() {
    }

    companion object {
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun e(length: Int, byteArray: ByteArray?): Bitmap {
            // A ParserException becomes an ImageDecoderException whose message carries both the
            // array size and the given length. An IOException is wrapped as its cause.
            return try {
                val bitmap = androidx.camera.core.impl.utils.r_2.t(byteArray, length)
                bitmap
            } catch (e: ParserException) {
                throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + byteArray!!.size + ", input length = " + length + ")", e)
            } catch (e: IOException) {
                throw ImageDecoderException(e)
            }
        }
    }
}
