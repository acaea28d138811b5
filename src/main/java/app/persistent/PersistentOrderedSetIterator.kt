/*
 * Walks the chain from a start element, looking each element up in the map to find its successor,
 * and stops after map.size items rather than at an end marker.
 */
package app.persistent

import app.hashmap.ImmutableHashMap

public class PersistentOrderedSetIterator<E>(
    var next: Any?,
    val map: ImmutableHashMap<E, ChatroomUserRepo>) : Iterator<E> {

    var index = 0

    override fun hasNext() = index < map.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = next
        index++

        @Suppress("UNCHECKED_CAST")
        val nextHolder = map[result as E] ?: throw ConcurrentModificationException("Hash code of an element ($result) has changed after it was added to the persistent set.")
        next = nextHolder.next

        return result as E
    }

}
