package ui.pager

import androidx.viewpager2.widget.ViewPager2

/** ViewPager2.setCurrentItem(item, smoothScroll) under its shrunk name. */
fun ViewPager2.d(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)
