package encoders

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import java.io.Writer

// Firebase's JSON data encoder (JsonDataEncoderBuilder's encoder) and its writing context
// (JsonValueObjectEncoderContext), whose fields and class are private to the library, under the
// names that reflect.g_2.writeJson, the encoder's body copied into the app, uses. No caller of the
// app reaches writeJson: the transport library encodes with its own.

class JsonDataEncoder(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val fallbackEncoder: ObjectEncoder<Any>,
    @JvmField val ignoreNullValues: Boolean,
)

class JsonEncoderContext(
    writer: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>,
    ignoreNullValues: Boolean,
) {
    /** The JSON writer over the given writer. */
    val jsonWriter = android.util.JsonWriter(writer)

    fun add(value: Any?): JsonEncoderContext =
        throw UnsupportedOperationException("JsonValueObjectEncoderContext is private to firebase-encoders-json")

    fun finish(): Unit =
        throw UnsupportedOperationException("JsonValueObjectEncoderContext is private to firebase-encoders-json")
}
