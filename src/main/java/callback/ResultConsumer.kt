package callback

/** Takes one result (media3's consumer of cues among them). */
interface ResultConsumer {
    fun accept(value: Any?)
}

/** Yields a value each time it is asked. */
typealias ResultSupplier = supplier.ValueSupplier
