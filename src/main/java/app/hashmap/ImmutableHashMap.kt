package app.hashmap

/** A map that is not changed after it is made; changes make new maps. */
class ImmutableHashMap<K, V>(private val contents: Map<K, V>) : Map<K, V> by contents {
    companion object {
        @JvmField
        val EMPTY = ImmutableHashMap<Any?, Any?>(emptyMap())
    }
}
