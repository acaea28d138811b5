/*
 * Click handler for a top-three portrait. It opens UserInfoActivity with a UserInfoState for uid
 * under "user_info_state_key"; a null uid or a missing context does nothing.
 */
package com.calnonia.rank.charm.view.list.viewholder

import android.content.Intent
import android.view.View
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState

class RankListTop3PortraitClick(
    private val uid: Long?
) : (View) -> Unit {
    override fun invoke(v: View) {
        v.context?.run {
            uid?.let {
                val intent = Intent(this, UserInfoActivity::class.java)
                intent.putExtra(
                    "user_info_state_key",
                    UserInfoState(it, null)
                )
                startActivity(intent)
            }
        }
    }
}
