package rx.internal.operators

import java.util.concurrent.atomic.AtomicLong

/**
 * An RxJava operator's subscriber state (requested count p, drain f), private to the library,
 * under the names that reflect.g_2.request, its producer copied into the app, uses. No caller of
 * the app constructs that producer.
 */
class t_2 {
    @JvmField
    val p = AtomicLong()

    fun f(): Unit = throw UnsupportedOperationException("the operator's drain is private to RxJava")
}
