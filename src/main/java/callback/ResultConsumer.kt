package callback

/** Takes one result. */
typealias ResultConsumer = androidx.media3.common.util.Consumer<Any?>

/** Yields a value each time it is asked. */
typealias ResultSupplier = supplier.ValueSupplier
