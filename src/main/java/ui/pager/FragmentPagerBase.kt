package ui.pager

/** ViewPager2's adapter of fragment pages, under the name the cover pager extends. */
typealias FragmentPagerBase = androidx.viewpager2.adapter.FragmentStateAdapter
