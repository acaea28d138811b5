// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: reads SVGA
// movies from assets or URLs, off the main thread, and hands them to a ParseCompletion on it.
// Only the movie's parameters (view box, frame rate, frame count) are read, from the deflated
// protobuf of SVGA 2 or the movie.binary entry of a zipped SVGA 1; images, sprites and sounds are
// the player's engine and are left out. A source that cannot be read ends in onError.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream
import okio.Buffer

class SVGAParser(context: Context?) {
    private var appContext: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val context = appContext
        threadPool.execute {
            val entity = try {
                // With no context set, as for shareParser before init, this stub ends in onError;
                // the player's parser logs an error and calls neither method of the callback.
                context?.assets?.open(name)?.use { decode(it.readBytes()) }
            } catch (e: Exception) {
                null
            }
            complete(entity, callback)
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        threadPool.execute {
            val entity = try {
                decode(download(url))
            } catch (e: Exception) {
                null
            }
            complete(entity, callback)
        }
    }

    fun decodeFromInputStream(inputStream: InputStream, cacheKey: String, callback: ParseCompletion?, closeInputStream: Boolean = false) {
        threadPool.execute {
            val entity = try {
                // cacheKey is ignored in this stub, which reads the stream straight into memory;
                // the player's parser uses the key for its cache of the movie.
                decode(inputStream.readBytes())
            } catch (e: Exception) {
                null
            } finally {
                if (closeInputStream) inputStream.close()
            }
            complete(entity, callback)
        }
    }

    private fun download(url: URL): ByteArray {
        val cacheFile = if (SVGACache.usesFileCache()) SVGACache.buildCacheFile(SVGACache.buildCacheKey(url.toString())) else null
        if (cacheFile != null && cacheFile.exists()) return cacheFile.readBytes()
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 20_000
            connection.readTimeout = 20_000
            val bytes = connection.inputStream.use { it.readBytes() }
            cacheFile?.writeBytes(bytes)
            return bytes
        } finally {
            connection.disconnect()
        }
    }

    private fun complete(entity: SVGAVideoEntity?, callback: ParseCompletion?) {
        mainHandler.post {
            if (entity != null) callback?.onComplete(entity) else callback?.onError()
        }
    }

    companion object {
        private val threadPool = Executors.newCachedThreadPool()
        private val mainHandler = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = shared

        /** The movie's parameters, from the bytes of an SVGA 1 or SVGA 2 file. */
        internal fun decode(bytes: ByteArray): SVGAVideoEntity {
            val movie = if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                zippedMovieBinary(bytes)
            } else {
                inflate(bytes)
            }
            return readMovieParams(movie)
        }

        private fun zippedMovieBinary(bytes: ByteArray): ByteArray {
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    if (entry.name == "movie.binary") return zip.readBytes()
                }
            }
            throw IllegalArgumentException("No movie.binary in the SVGA archive")
        }

        private fun inflate(bytes: ByteArray): ByteArray {
            val inflater = Inflater()
            inflater.setInput(bytes)
            val out = java.io.ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            while (!inflater.finished()) {
                val count = inflater.inflate(chunk)
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw IllegalArgumentException("Truncated SVGA data")
                }
                out.write(chunk, 0, count)
            }
            inflater.end()
            return out.toByteArray()
        }

        /** MovieEntity field 2 is its MovieParams: viewBoxWidth 1, viewBoxHeight 2, fps 3, frames 4. */
        private fun readMovieParams(movie: ByteArray): SVGAVideoEntity {
            val reader = ProtoReader(Buffer().write(movie))
            var entity: SVGAVideoEntity? = null
            val token = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                if (tag == 2) {
                    entity = readParams(reader)
                } else {
                    reader.skip()
                }
            }
            reader.endMessage(token)
            return entity ?: throw IllegalArgumentException("SVGA movie without params")
        }

        private fun readParams(reader: ProtoReader): SVGAVideoEntity {
            var width = 0.0
            var height = 0.0
            var fps = 20
            var frames = 0
            val token = reader.beginMessage()
            while (true) {
                when (reader.nextTag()) {
                    -1 -> break
                    1 -> width = ProtoAdapter.FLOAT.decode(reader).toDouble()
                    2 -> height = ProtoAdapter.FLOAT.decode(reader).toDouble()
                    3 -> fps = ProtoAdapter.INT32.decode(reader)
                    4 -> frames = ProtoAdapter.INT32.decode(reader)
                    else -> reader.skip()
                }
            }
            reader.endMessage(token)
            return SVGAVideoEntity(width, height, fps, frames)
        }
    }
}
