package retrofit2

// Retrofit's callback and executor call under the shrunk names of the app's copies of its delivery
// tasks (camera2.internal.g_2 kinds 20 and 21), which no caller constructs.

/** A response. */
typealias r0_2 = Response<*>

/** A call's callback: a on failure, b on a response. */
interface l_2 {
    fun a(call: q_2, error: Throwable?)

    fun b(call: q_2, response: r0_2?)
}

/** The executor call: b is the call it delegates to, which z tells cancelled. */
class q_2 {
    lateinit var b: Delegate

    class Delegate {
        fun z(): Boolean = throw UnsupportedOperationException("Retrofit's call is the library's")
    }
}
