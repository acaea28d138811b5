/*
 * Supplies pager pages for the cover list of the owning UserInfoFragment, creating one
 * CoverFragment per entry with that entry's URL stored under the "cover_key" argument.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ui.pager.FragmentPagerBase

class CoverPagerAdapter(val fragment: UserInfoFragment):FragmentPagerBase(fragment.childFragmentManager, fragment.lifecycle) {
    /**
     * Page count is read from fragment.coverList on each call, the same list createFragment
     * indexes.
     */
    override fun getItemCount() = fragment.coverList.size

    override fun createFragment(position: Int): Fragment {
        val url = fragment.coverList[position]
        val coverFragment = CoverFragment()
        coverFragment.arguments = Bundle()
        coverFragment.arguments!!.putString("cover_key", url)
        return coverFragment
    }
}
