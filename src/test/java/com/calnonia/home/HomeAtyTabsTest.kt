package com.calnonia.home

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.binding.ItemHomeTabBinding
import com.calnonia.home.ui.HomeAty
import com.calnonia.home.ui.fragment.ContactFgm
import com.calnonia.home.ui.fragment.MineFgm
import com.calnonia.main.model.view.HomeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The home screen shows its rooms, messages and mine tabs, and its pager follows the tab bar and
 * the page that an intent names.
 */
@RunWith(AppTestRunner::class)
class HomeAtyTabsTest {

    @Test
    fun theHomeScreenShowsItsThreeTabsAndSwitchesBetweenThem() {
        val server = BackendServer.shared()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeAty::class.java).setup()
        val aty = controller.get()
        val binding = aty.homeView.value.viewBinding
        val titles = (0 until binding.tabLayout.tabCount).map {
            ItemHomeTabBinding.bind(binding.tabLayout.getTabAt(it)!!.customView!!).titleTv.text.toString()
        }
        assertEquals(listOf("Home", "Messages", "Me"), titles)
        assertEquals(0, binding.viewPager.currentItem)

        binding.tabLayout.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        assertTrue(aty.supportFragmentManager.fragments.any { it is MineFgm && it.isResumed })

        // A deep link to the conversations opens the messages page.
        controller.newIntent(Intent().putExtra("homemodel_key", HomeModel(1, 0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(aty.supportFragmentManager.fragments.any { it is ContactFgm && it.isResumed })
    }
}
