/*
 * Exposes an immutable set whose elements are chained in order through the map's values: head is
 * the first element, each map value holds the link to the next, and size and membership come from
 * the map alone.
 */
package app.persistent

import app.chain.ChainEnd
import app.hashmap.ImmutableHashMap
import app.immutable.ImmutableSet

public class PersistentOrderedSet<E>(val head: Any?, val tail: Any?,
    val map: ImmutableHashMap<E, ChatroomUserRepo>) : AbstractSet<E>(), ImmutableSet<E> {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val EMPTY: PersistentOrderedSet<Nothing> = PersistentOrderedSet(ChainEnd.INSTANCE, ChainEnd.INSTANCE,
            ImmutableHashMap.EMPTY as ImmutableHashMap<Nothing, ChatroomUserRepo>)
    }

    override val size: Int get() = map.size

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(head, map)

}
