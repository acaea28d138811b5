/*
 * Supplies ViewPager2 pages for MyGoldCoinsActivity, one per entry in tagList. A tag equal to the
 * localized finance_title_agent string gets a CurrencyUserListFragment built with the activity.
 * Every other tag gets a RechargeChannelsFragment.
 */
package com.calnonia.fn.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnonia.fn.ui.activity.MyGoldCoinsActivity
import com.calnonia.fn.ui.fragment.CurrencyUserListFragment
import com.calnonia.fn.ui.fragment.RechargeChannelsFragment
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseApplication
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPagerBase

class MyGoldCoinsPagerAdapter(
    fragmentActivity: MyGoldCoinsActivity,
    val tagList: ArrayList<String>
) : FragmentPagerBase(fragmentActivity) {

    val activity: FragmentActivity = fragmentActivity

    override fun createFragment(position: Int): Fragment {
        // Tags are matched by their displayed text, so a tag must hold exactly that localized
        // string. instance!! throws if the application instance is unset.
        return if (tagList[position] == AppBaseApplication.instance!!.getString(R.string.finance_title_agent)) {
            CurrencyUserListFragment(activity)
        } else {
            RechargeChannelsFragment()
        }
    }

    override fun getItemCount(): Int = tagList.size
}
