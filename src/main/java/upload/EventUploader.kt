package upload

/** The transport runtime's uploader: its event store and its client-metrics store (the library's). */
class EventUploader(@JvmField val eventStore: Any?, @JvmField val metricsStore: Any?)
