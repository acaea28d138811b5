/*
 * Holds one of three kinds of state, chosen by the constructor: a map from values to scope sets
 * ordered by identity hash, a single delayed task on a scheduler, or a count behind a lock with
 * weakly held listeners. In the map form, keys is an IntArray of slot numbers whose first size
 * entries stay sorted by the identity hash of the value in each slot, while values and sets are
 * indexed by slot. add, remove and removeScope keep that sorted prefix in order and park free slot
 * numbers after it for reuse. The other forms store different types in the same four fields, so
 * only the methods for the form in use can be called.
 */
package app.scope

import androidx.compose.runtime.collection.d_2
import app.listen.SelectionListener
import app.log.NetUtils
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Depending on the constructor used, holds an identity-sorted value-to-scope map,
 * a single rescheduled timer task, or a lock-guarded value with weakly held listeners.
 */
class ScopeRegistry {

    companion object {

        /**
         * The count is stored under the lock on sets and the method returns early when it is
         * unchanged, so listeners hear only real changes. Listeners are notified outside the lock,
         * and a CopyOnWriteArrayList lets a cleared weak reference be removed during the loop
         * because the loop walks a snapshot.
         */
        @JvmStatic
        fun setCount(registry: ScopeRegistry, count: Int) {

            synchronized(registry.sets!!) {
                if (registry.size == count) return

                registry.size = count
            }

            for (reference in registry.values as CopyOnWriteArrayList<WeakReference<SelectionListener>>) {
                val listener = reference.get()
                if (listener != null) listener.onSelect(count)
                else (registry.values as CopyOnWriteArrayList<WeakReference<SelectionListener>>).remove(reference)
            }
        }

    }

    /**
     * The fields change meaning by constructor: keys is the slot-order IntArray or the scheduler;
     * values is the value array, the TimeUnit or the listener list; sets is the scope-set array,
     * the pending ScheduledFuture or the lock; size is the entry count, the delay or the stored
     * count.
     */
    @JvmField
    var keys: Any? = null
    @JvmField
    var values: Serializable? = null
    @JvmField
    var sets: Any? = null
    @JvmField
    var size: Int = 0

    constructor(keys: Any?, size: Int, values: Serializable?, sets: Any?) {
        this.keys = keys
        this.size = size
        this.values = values
        this.sets = sets
    }

    /**
     * sets starts null in this form, so the first schedule call creates a future without
     * cancelling anything.
     */
    constructor(scheduler: ScheduledExecutorService?, size: Int, unit: TimeUnit?) {
        this.keys = scheduler
        this.size = size
        this.values = unit
    }


    /**
     * Each of the 50 slots starts free with keys[i] = i, so the first add takes slot 0; once the
     * array is full, the capacity doubles to 100, then 200.
     */
    constructor() {

        val initialCapacity = 50
        keys = IntArray(initialCapacity) { it }
        values = arrayOfNulls<Any>(initialCapacity)
        sets = arrayOfNulls<d_2<Any>>(initialCapacity)
    }

    /**
     * Adds scope to the set for value and creates an entry when value is absent. indexOf's miss
     * result, -(insertion point)-1, is turned back into a position, so a miss of -3 inserts at
     * position 2.
     */
    fun add(value: Any, scope: Any) {

        val start = size
        val b = keys as IntArray
        val c = values as Array<Any?>
        val d = sets as Array<d_2<Any>?>

        val index: Int
        if (start > 0) {
            index = indexOf(value)
            // Existing and known scope.

            if (index >= 0) {
                getSet(index).add(scope)
                return
            }
        } else {
            index = -1
        }

        // New and unknown scope.

        val insertionIndex = -(index + 1)
        val targetD: d_2<Any>

        // The slot number just past the live prefix is free and is reused, keeping any set a
        // removed entry left there; positions from the insertion point onward shift right by one
        // to open the gap.
        if (start < b.size) {

            // When there is capacity, then re-use the old get

            val i3 = b[start]

            c[i3] = value

            targetD = d[i3] ?: d_2<Any>().also { d[i3] = it }

            if (insertionIndex < start) {

                b.copyInto(b, insertionIndex + 1, insertionIndex, start)
            }

            b[insertionIndex] = i3
            this.size += 1
        } else {
            // Resize
            val targetSize: Int = b.size * 2

            // When full, all three arrays double; the new value takes slot start, which equals the
            // old capacity, and newB's tail gets the free slot numbers start+1 onward, while
            // positions 0..start come from the old order plus the insertion.
            val newD: Array<d_2<Any>?> = d.copyOf(targetSize)
            targetD = d_2()
            newD[start] = targetD

            val newC: Array<Any?> = c.copyOf(targetSize)
            newC[start] = value

            val newB = IntArray(targetSize)
            for (i2 in (start + 1) until targetSize) {
                newB[i2] = i2
            }

            if (insertionIndex < start) {
                b.copyInto(newB, insertionIndex + 1, insertionIndex, start)
            }

            newB[insertionIndex] = start
            if (insertionIndex > 0) {
                b.copyInto(newB, 0, 0, insertionIndex)
            }

            sets = newD
            values = newC
            keys = newB

            size++
        }
        // Both paths reach this line, so the scope lands in either the fresh set or the recycled
        // one.
        targetD.add(scope)
    }

    fun contains(element: Any): Boolean {

        return indexOf(element) >= 0
    }

    /**
     * Runs a binary search over keys[0 until size] by identity hash, then by identity; different
     * objects with equal hashes are told apart by scanning the neighbours in both directions. A
     * miss returns -1 minus the insertion point, so only absent values give negative results and
     * add can recover the position.
     */
    fun indexOf(o: Any?): Int {
        val identityHashCode = System.identityHashCode(o)
        var left = 0
        var right = size - 1

        val c = values as Array<Any?>
        val b = keys as IntArray

        while (left <= right) {
            val mid = (left + right) ushr 1 // divide by 2

            val midVal: Any? = c[b[mid]]

            val midHash: Int = System.identityHashCode(midVal)
            if (midHash < identityHashCode) {
                left = mid + 1
            } else if (midHash > identityHashCode) {
                right = mid - 1
            } else if (midVal === o) {
                return mid
            } else {
                // If values are the same, check around to find the specific value
                // requested.

                // Look for identical value in lower indices
                var i = mid - 1
                while (i > -1) {
                    val anotherVal: Any? = c[b[i]]

                    if (anotherVal === o) {
                        return i // Return index if found
                    }
                    if (System.identityHashCode(anotherVal) != identityHashCode) break
                    i--
                }
                // Look for identical value in higher indices
                i = mid + 1
                while (i < size) {
                    val anotherVal: Any? = c[b[i]]

                    if (anotherVal === o) {
                        return i // Return index if found
                    }
                    if (System.identityHashCode(anotherVal) != identityHashCode) break
                    i++
                }
                return -1 - i // Value not found
            }
        }
        return -1 - left // Value not found
    }

    /**
     * Removes scope from value's set and drops the entry only once that set is empty. The result
     * says whether the scope itself was removed, and it is false when value is absent or its slot
     * has no set. The freed slot number is parked at the new end of the prefix, and the set stays
     * in sets for add to reuse.
     */
    fun remove(value: Any, scope: Any): Boolean {

        val index = indexOf(value)
        val b = keys as IntArray
        val d = sets as Array<d_2<Any>?>
        val c = values as Array<Any?>
        var start = size

        return if (index >= 0) {
            // clear entry but re-use scope object

            val removed = b[index]
            val scopeD: d_2<Any> = d[removed] ?: return false
            val result = scopeD.remove(scope)
            if (scopeD.a == 0) {

                if (index + 1 < start) {
                    // shift indices right of entry left by one
                    b.copyInto(b, index, index + 1, start)
                }

                // add index to end (recycle)

                start--

                b[start] = removed
                c[removed] = null
                size = start
            }
            result

        } else {
            false
        }
    }

    /**
     * Removes scope from every entry in one pass, swapping surviving entries toward the front so
     * their sorted order is kept, and clears the values of emptied slots. For example, with
     * entries A, B, C where only B empties, keys ends up as A, C and then B's slot.
     */
    fun removeScope(scope: Any) {

        val b: IntArray = keys as IntArray
        val d: Array<d_2<Any>?> = sets as Array<d_2<Any>?>
        val c: Array<Any?> = values as Array<Any?>

        val start = size
        var end = 0
        for (i in 0 until start) {

            val index: Int = b[i]
            // Every slot in the live prefix was given a set by add, so the non-null assertion
            // holds there.
            val set = d[index]!!
            set.remove(scope)

            if (set.a > 0) {
                if (end != i) {
                    val temp = b[end]

                    b[end] = index
                    b[i] = temp
                }
                end += 1
            }
        }

        // clear entries recycled for spots in this array.

        for (i in end until size) {
            c[b[i]] = null
        }

        size = end
    }

    /**
     * The sets are cleared in place rather than dropped, and each slot number returns to its own
     * position, so later adds reuse them.
     */
    fun clear() {

        val sets = this.sets as Array<d_2<Any>?>
        val keys = this.keys as IntArray
        val values = this.values as Array<Any?>

        for (j in sets.indices) {
            sets[j]?.clear()

            keys[j] = j
            values[j] = null
        }
        size = 0
    }

    /**
     * i is a position in sorted order, such as an index from indexOf, not a slot number; keys
     * translates it into a slot.
     */
    fun getSet(i: Int): d_2<Any> {

        val b = keys as IntArray
        val d = sets as Array<d_2<Any>?>

        return d[b[i]]!!
    }

    /**
     * cancel and schedule both synchronize on this registry, so cancelling cannot interleave with
     * replacing the future stored in sets.
     */
    @Synchronized
    fun cancel() {

        // Cancel the pending scheduled task.
        NetUtils.cancelFuture(sets as ScheduledFuture<*>?)
    }

    @Synchronized
    fun schedule(runnable: Runnable) {

        // A still-pending earlier future is passed to NetUtils.cancelFuture before a new one is
        // stored; size and values give the delay, for example 30 with SECONDS.
        if (sets != null && !(sets as ScheduledFuture<*>).isDone) {
            NetUtils.cancelFuture(sets as ScheduledFuture<*>?)
        }
        sets = (keys as ScheduledExecutorService).schedule(runnable, size.toLong(), (values as TimeUnit))
    }
}
