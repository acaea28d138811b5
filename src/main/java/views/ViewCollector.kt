package views

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

/** Collects the NumberPickers under a view, down to maxDepth levels of children. */
class ViewCollector(private val pickers: MutableList<NumberPicker>, private val maxDepth: Int) {

    fun collect(view: View) = collect(view, 0)

    private fun collect(view: View, depth: Int) {
        if (view is NumberPicker) {
            pickers.add(view)
        } else if (view is ViewGroup && depth < maxDepth) {
            for (index in 0 until view.childCount) {
                collect(view.getChildAt(index), depth + 1)
            }
        }
    }
}
