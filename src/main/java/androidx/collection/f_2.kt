package androidx.collection

/** ArrayMap under its shrunk name. */
typealias f_2<K, V> = ArrayMap<K, V>
