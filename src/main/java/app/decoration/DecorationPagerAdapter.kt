/*
 * Supplies one decoration fragment per tab title in list. It picks the fragment type by comparing
 * the title with localized string resources, so titles and pages stay in step. The h_2 base is
 * built from the activity, and e maps a page position to a new fragment.
 */
package app.decoration

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment as c0_2
import com.calnonia.dec.tab.avatar.AvatarBoxFgm
import com.calnonia.dec.tab.bg.BackgroundFgm
import com.calnonia.dec.tab.car.CarFgm
import com.calnonia.dec.tab.title.TitleFgm
import com.calnonia.dec.tab.voice.VoicePrintFgm
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import ui.pager.h_2

class DecorationPagerAdapter(fragmentActivity: FragmentActivity, val list: List<String>) : h_2(fragmentActivity) {
    /**
     * The page count is exactly the number of titles.
     */
    override fun getItemCount(): Int = list.size
    override fun e(position: Int): c0_2 {
        // A position outside list's range throws IndexOutOfBoundsException.
        val tabName = list[position]
        // Matching is by text, so list entries must equal the strings in the current locale. An
        // unknown title falls back to AvatarBoxFgm.
        return when {
            tabName == getStringRes(R.string.decoration_tab_avatar_box) -> AvatarBoxFgm()
            tabName == getStringRes(R.string.decoration_tab_bg) -> BackgroundFgm()
            tabName == getStringRes(R.string.decoration_tab_title) -> TitleFgm()
            tabName == getStringRes(R.string.decoration_tab_car) -> CarFgm()
            tabName == getStringRes(R.string.decoration_tab_voice_print) -> VoicePrintFgm()
            else -> AvatarBoxFgm()
        }
    }

}
