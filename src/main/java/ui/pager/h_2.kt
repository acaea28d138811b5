package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2's FragmentStateAdapter under its shrunk name: subclasses build each page's fragment
 * in [e], its createFragment.
 */
abstract class h_2(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    abstract fun e(position: Int): Fragment

    final override fun createFragment(position: Int): Fragment = e(position)
}
