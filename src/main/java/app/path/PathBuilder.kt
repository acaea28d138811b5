/*
 * Wraps one mutable list that different callers fill with different kinds of items: integers kept
 * as a max-heap by offer and popMin, NumberPicker views found by walking a view tree, nodes
 * appended by the drawing-style methods, and handler or conversion entries searched by class. The
 * constructors only decide how the list starts: empty, copied, shared with the caller, or parsed
 * from JSON. The lookup methods cast the list to the element type they expect, so each instance
 * must hold one kind of item. Only findHandler and findAssignable lock on the instance.
 */
package app.path

import android.support.v4.media.c_2
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.camera.core.impl.q0_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.h_2
import androidx.compose.ui.graphics.vector.i_2
import androidx.compose.ui.graphics.vector.j_2
import androidx.compose.ui.graphics.vector.k_2
import androidx.compose.ui.graphics.vector.l_2
import androidx.compose.ui.graphics.vector.m_2
import androidx.compose.ui.graphics.vector.a
import androidx.compose.ui.input.pointer.e_2
import app.callback.ObjectCallback
import app.conversion.ConversionEntry
import app.handler.ResourceHandler
import app.registry.HandlerEntry
import org.json.JSONArray

class PathBuilder : ObjectCallback {
    val items: MutableList<Any?>

    constructor(kind: Int) {
        // Every kind gets a new empty ArrayList, so the value changes nothing here.
        when (kind) {
            5 -> {
                this.items = ArrayList()
            }

            6 -> {
                this.items = ArrayList()
            }

            7 -> {
                this.items = ArrayList()
            }

            8 -> {
                this.items = ArrayList()
            }

            11 -> {
                this.items = ArrayList()
            }

            else -> {
                this.items = ArrayList()
            }
        }
    }

    constructor(list: MutableList<Any?>, kind: Int) {
        // Kind 1 copies the list; kinds 2, 9 and 10 keep the caller's list, so later changes show
        // on both sides; any other kind passes each item to c_2.B and stores a null in its place,
        // keeping only the length.
        when (kind) {
            1 -> {
                this.items = ArrayList(list)
            }

            2 -> {
                this.items = list
            }

            9 -> {
                this.items = list
            }

            10 -> {
                this.items = list
            }

            else -> {
                this.items = ArrayList()
                for (item in list) {
                    c_2.B(item)
                    this.items.add(null)
                }
            }
        }
    }

    constructor(array: JSONArray?) {
        val items = ArrayList<Any?>()
        if (array != null) {
            val length = array.length()
            for (i in 0 until length) {
                // optJSONObject yields null for missing or non-object entries, so these are
                // skipped, and a null array gives an empty list.
                val jsonObject = array.optJSONObject(i)
                if (jsonObject != null) {
                    items.add(e_2(jsonObject))
                }
            }
        }
        this.items = items
    }

    fun offer(value: Int) {
        val items = this.items
        // Skips the insert only when the value equals the root or the last slot; other duplicates
        // are still added.
        if (items.isNotEmpty() && ((items[0] as Number).toInt() == value || (items[items.size - 1] as Number).toInt() == value)) {
            return
        }

        var i = items.size
        this.items.add(value)
        // Sift the new value up the max-heap
        while (i > 0) {
            // For i above zero this is (i - 1) / 2, so i = 3 gives 1; offering 8 to [9, 5, 7]
            // moves 5 into slot 3, stops at 9 and yields [9, 8, 7, 5].
            val parentIndex = ((i + 1) ushr 1) - 1
            val parentValue = (items[parentIndex] as Number).toInt()
            if (value <= parentValue) {
                break
            }
            items[i] = parentValue
            i = parentIndex
        }
        items[i] = value
    }

    fun collectNumberPickers(view: View) {
        // A NumberPicker is itself a ViewGroup, so it is matched first and its own children are
        // not searched; views of other types are ignored.
        when (view) {
            is NumberPicker -> {
                // 找到 NumberPicker，添加到集合中
                items.add(view)
            }
            is ViewGroup -> {
                // 如果是 ViewGroup，遍历其子视图
                for (i in 0 until view.childCount) {
                    collectNumberPickers(view.getChildAt(i))
                }
            }
        }
    }

    fun addClose() {
        val close = g_2.a
        items.add(close)
    }

    override fun call(obj: Any?): Any? {
        collectNumberPickers(obj as View)
        return null
    }

    fun hasPathOfType(clz: Class<*>): Boolean {
        val items = this.items as List<q0_2>
        for (item in items) {
            // Matches the given class or any subclass of it, whereas findPathOfType needs the
            // exact class.
            if (clz.isAssignableFrom(item.javaClass)) {
                return true
            }
        }
        return false
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val node = j_2(x1, y1, x2, y2, x3, y3)
        items.add(node)
    }

    fun findPathOfType(clz: Class<*>): q0_2? {
        val items = this.items as List<q0_2>
        for (sector in items) {
            if (sector.javaClass == clz) {
                return sector
            }
        }
        return null

    }

    @Synchronized
    fun findHandler(type: Class<*>): ResourceHandler? {
        for (element in items) {
            val pair = element as HandlerEntry
            // The first entry in list order whose handled class is a supertype of type wins, so
            // earlier entries take priority.
            if (pair.handledClass.isAssignableFrom(type)) {
                return pair.handler
            }
        }
        return null

    }

    @Synchronized
    fun findAssignable(from: Class<*>, to: Class<*>): ArrayList<Class<*>> {
        val arrayList = ArrayList<Class<*>>()
        // A direct supertype answers at once with one element; otherwise to is added once for each
        // entry that converts from a supertype of from into a subtype of to, so the size counts
        // the matching entries and an empty list means none.
        if (to.isAssignableFrom(from)) {
            arrayList.add(to)
            return arrayList
        }
        for (entry in items as List<ConversionEntry>) {
            if (
                entry.fromClass.isAssignableFrom(from) &&
                to.isAssignableFrom(entry.toClass)
                ) {
                arrayList.add(to)
            }
        }
        return arrayList
    }

    fun horizontalLineTo(x: Float) {
        val node = k_2(x)
        items.add(node)
    }

    fun moveTo(x: Float, y: Float) {
        val node = h_2(x, y)
        items.add(node)
    }

    fun lineTo(x: Float, y: Float) {
        val node = l_2(x, y)
        items.add(node)
    }

    fun quadTo(x: Float, y: Float) {
        val node = i_2(x, y)
        items.add(node)
    }

    fun popMin(): Int {
        // On an empty list q_2.b receives a message and then NullPointerException is thrown.
        if (items.size <= 0) {
            q_2.b("Set is empty".toString())
            throw NullPointerException()
        }
        // The root holds the largest value, because offer keeps the list as a max-heap.
        val minValue = items[0] as Int

        // Remove every copy of the top value, sifting the replacement down each time
        while (items.isNotEmpty() && (items[0] as Number).toInt() == minValue) {
            // Moves the last item to the root and shortens the list before sifting down; with [9,
            // 8, 7, 5] this gives [5, 8, 7], then the larger child 8 swaps up to give [8, 5, 7],
            // the root no longer equals 9, and 9 is returned.
            items[0] = items.last()
            items.removeAt(items.size - 1)

            val size = items.size
            val halfSize = size ushr 1
            var index = 0

            while (index < halfSize) {
                val currentValue = items[index] as Int
                // leftIndex - 1 is the left child 2i + 1 and leftIndex the right child 2i + 2;
                // nodes at halfSize and beyond have no children, and equal children favour the
                // left.
                val leftIndex = 2 * (index + 1)
                val leftChildValue = items[leftIndex - 1] as Int

                val rightIndex = leftIndex
                val rightChildValue = if (rightIndex < size) {
                    items[rightIndex] as Int
                } else {
                    null
                }

                val maxChildValue = when {
                    rightChildValue != null && rightChildValue > leftChildValue -> rightChildValue
                    else -> leftChildValue
                }

                if (maxChildValue <= currentValue) {
                    break
                }

                if (maxChildValue == leftChildValue) {
                    items[index] = leftChildValue
                    items[leftIndex - 1] = currentValue
                    index = leftIndex - 1
                } else {
                    items[index] = maxChildValue
                    items[rightIndex] = currentValue
                    index = rightIndex
                }
            }
        }

        return minValue
    }

    fun verticalLineTo(y: Float) {
        val node = m_2(y)
        items.add(node)
    }
}
