package functions

import app.function.MessagePredicate
import func.ItemConsumer
import supplier.ValueSupplier

// The function types that the merged callbacks (billing.BillingCallback, n0_2, search.c_2)
// implement, under the names they import. The type parameters only say what each takes.

/** Takes an item: a parsed JSON message, a frame. */
typealias Receiver<T> = ItemConsumer

typealias ValueHandler<T> = ItemConsumer

/** Maps one value to another. */
typealias Mapper<T, R> = java.util.function.Function<T, R>

/** Yields a value each time it is asked. */
typealias Provider<T> = ValueSupplier

/** Lets a parsed JSON message through or not. */
typealias Filter<T> = MessagePredicate

typealias MessageFilter = MessagePredicate

/**
 * The transport event store's cursor function (kind picks which: 8 reads the dropped-event rows
 * into the map and builder), private to the library.
 */
class CursorFunction(@JvmField val store: Any?, @JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
