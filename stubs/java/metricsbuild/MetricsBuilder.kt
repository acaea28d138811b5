package metricsbuild

/** The transport runtime's client-metrics builder state (kind picks the part), private to the library. */
class MetricsBuilder(@JvmField val kind: Int)
