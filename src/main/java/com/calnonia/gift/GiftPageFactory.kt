/*
 * Builds each gift tab's page fragment with its tab under "data_key". On the tabIndex page only, a
 * non-zero saved "giftIndex" is consumed: it is reset to 0 and gIndex is added to that page's
 * arguments.
 */
package com.calnonia.gift

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calnonia.main.model.response.Tab
import com.vallelia.common.base.viewmodel.NormalViewModel

internal class GiftPageFactory(
    private val gifts: List<Tab>,
    private val tabIndex: Int,
    private val view: GiftWallView,
    private val gIndex: Int
) : (Int) -> Fragment {
    override fun invoke(p1: Int): Fragment {
        val data = gifts[p1]
        val f = GiftPageFragment().apply { arguments = Bundle().apply { putParcelable("data_key", data)} }
        if (p1 == tabIndex) {
            (view.host.viewModel() as NormalViewModel).stateHandler()?.run {
                get<Int>("giftIndex")?.let {
                    // Zero means nothing is pending; a saved 5 still puts gIndex, not 5, into the
                    // arguments.
                    it.takeIf { it != 0 }?.apply {
                        //打开对应礼物标签页 并标记正常的index
                        (view.host.viewModel() as NormalViewModel).stateHandler()?.put("giftIndex", 0)
                        f.arguments?.run { putInt("giftIndex", gIndex) }
                    }
                }
            }
        }
        return f
    }
}
