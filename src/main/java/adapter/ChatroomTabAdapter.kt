package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of one fragment per tab: [fragmentAt] builds the page at a position, [titleAt] names it.
 */
class ChatroomTabAdapter<T>(
    activity: FragmentActivity,
    private val pages: List<T>,
    private val fragmentAt: (Int) -> Fragment,
    val titleAt: (Int) -> String,
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = fragmentAt(position)
}
