package androidx.compose.runtime

/** Compose's runtime error under its shrunk name: b throws it with the message. */
object q_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
