package payload

/** What a JSON data encoder writes: any object that has an encoder. */
typealias Payload = Any
