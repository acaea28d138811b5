package backpressure

/** RxJava's request channel from a subscriber back to its source. */
typealias Producer = rx.Producer
