/*
 * A click handler whose behaviour is picked by id. PRE and NEXT both just simulate a click on the
 * presenter's coin image. Any other id takes the chosen tab's first gift and stores its
 * send_gift_num_list under "giftSumList" in the shared view model's saved handle.
 */
package com.calnonia.gift

import android.view.View
import com.calnonia.main.model.response.Gift
import com.vallelia.common.base.viewmodel.NormalViewModel

class GiftTabClickListener(private val owner: GiftWallPresenter, private val id: Int) :
    View.OnClickListener {

    companion object {
        const val PRE = 0
        const val NEXT = 1
    }

    override fun onClick(v: View) {
        when (id) {
            PRE -> {
                owner.viewBinding.coinImage.performClick()
            }
            NEXT -> {
                owner.viewBinding.coinImage.performClick()
            }
            else -> {
                var action = owner.getChosenTab()
                // Nothing is stored when no tab is chosen, when the tab has no gifts, or when the
                // first gift's list is null.
                val gifts = action?.gifts?.takeIf { it.isNotEmpty() }
                var firsts: Gift? = null
                if (gifts != null && gifts.isNotEmpty()) {
                    firsts = gifts[0]
                }
                firsts?.run {
                    this.send_gift_num_list?.run {
                        val cur = (owner.sharedViewModel as NormalViewModel).getLocalSavedHandler2()
                        cur?.put("giftSumList", this)
                    }
                }
            }
        }
    }
}
