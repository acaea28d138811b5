/*
 * Signs up four users and sets their follows through followUser, then drives the app from the
 * launcher to the Me tab as Omar and checks his fans, follows and friends lists against those
 * follows. From the fans list it opens Layla's profile, follows her and then blocks her through
 * the More menu. Each step is confirmed by polling the server, not only by reading the screen.
 */
package com.calnonia.mine

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * From the launcher to the Me page: the fans, follows and friends lists show whom the server holds;
 * a fan's row opens their profile, where I follow them (they count me among their fans) and block them.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FollowFansCountTest : AppDriver() {

    /** The names in the list that the screen shows, once it shows names. */
    private fun listed(screen: Activity): List<String> = settle {
        // Reads each laid-out row's nick in child order. The lambda yields null until the list
        // exists and has rows.
        screen.findViewById<RecyclerView>(R.id.idRecycleview)?.takeIf { it.childCount > 0 }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).requireViewById<android.widget.TextView>(R.id.idUserNickTv).text.toString() } }
    }

    @Test
    fun theRelationListsOpenAFansProfileWhereIFollowAndBlockThem() {
        val me = signedUp("501440001", "Omar")
        val fan = signedUp("501440002", "Layla")
        val friend = signedUp("501440003", "Sara")
        val star = signedUp("501440004", "Hana")
        followUser(fan, me.first)
        followUser(friend, me.first)
        followUser(me, friend.first)
        followUser(me, star.first)
        LoginSessionStore.saveLogin(me.first, me.second)
        val home = start("relations") as HomeAty
        home.homeView.value.viewBinding.tabLayout.getTabAt(2)!!.select()

        // These follow from the follows above. Layla and Sara follow Omar, so both are fans. Omar
        // follows Sara and Hana. Only Sara follows both ways, which makes her the one friend.
        val lists = listOf(R.id.fansLayout to listOf("Sara", "Layla"), R.id.followLayout to listOf("Hana", "Sara"), R.id.friendsLayout to listOf("Sara"))
        val screens = lists.map { (entry, names) ->
            settle { home.findViewById<View>(entry) }.performClick()
            // Each entry opens its own screen. Names are compared as sets, so row order is not
            // checked.
            follow("relations", next()!!).also { screen ->
                assertEquals(names.toSet(), listed(screen).toSet())
                screenshot("relations", screen)
            }
        }

        // Layla's row in the fans list opens her profile.
        val fans = screens[0].requireViewById<RecyclerView>(R.id.idRecycleview)
        // A name's index in listed is also its child index, since listed reads the children in
        // order.
        fans.getChildAt(listed(screens[0]).indexOf("Layla")).requireViewById<View>(R.id.idUserCoverIv).performClick()
        val profile = follow("relations", next()!!) as FragmentActivity
        assertEquals(UserInfoActivity::class.java, profile.javaClass)
        val followButton = settle { profile.findViewById<android.widget.TextView>(R.id.idFollowBtn)?.takeIf { it.text.isNotEmpty() } }
        followButton.performClick()
        // Checks the follow from Omar's session; takeIf yields null until is_follow is true.
        settle { post("/api/lularty/ur/show?sid=${me.second}", """{"target_uid":${fan.first}}""").get("is_follow").asBoolean.takeIf { it } }
        // Nobody else follows Layla, so Omar's follow makes her fans count 1.
        settle { profile.requireViewById<android.widget.TextView>(R.id.idFansNumTv).text.toString().takeIf { it == "1" } }
        screenshot("relations", profile)

        // More → Block, confirmed: the server holds her blocked.
        profile.requireViewById<View>(R.id.idMoreIv).performClick()
        // The More and confirm dialogs sit in the UserInfoFragment's child fragment manager, so
        // they are found there by tag.
        val dialogs = profile.supportFragmentManager.fragments.first { it is com.calnonia.mine.fragment.UserInfoFragment }.childFragmentManager
        val items = settle { (dialogs.findFragmentByTag("UserMoreOperateDialog") as? DialogFragment)?.view?.findViewById<RecyclerView>(R.id.id_recycle)?.takeIf { "Block" in texts(it) } }
        draw("relations-more", items.rootView)
        (0 until items.childCount).map(items::getChildAt).first { "Block" in texts(it) }.performClick()
        val confirm = settle { (dialogs.findFragmentByTag("startAreUSureDialog") as? DialogFragment)?.view }
        draw("relations-block", confirm.rootView)
        confirm.requireViewById<View>(R.id.id_confirm).performClick()
        // The block is checked on the server, waiting until is_black is true.
        settle { post("/client/user-profile/v1/check/blackTarget?sid=${me.second}", """{"target_uid":${fan.first}}""").get("is_black").asBoolean.takeIf { it } }
    }
}
