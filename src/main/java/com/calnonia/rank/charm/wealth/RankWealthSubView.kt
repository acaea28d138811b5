/*
 * Loads one wealth ranking for a sub type and binds it to the sub page. The constructor builds the
 * list and self helpers and starts a lifecycle-scoped job. That job queries the view model on the
 * IO dispatcher, then on the main thread sets the countdown's zone, restarts or cancels it, fills
 * the list and shows the self entry when present. The countdown is public so the owning fragment
 * can start and cancel it on visibility changes.
 */
package com.calnonia.rank.charm.wealth

import android.content.Context
import app.binding.RankCharmWealthSubBinding
import com.calnonia.rank.charm.RankCharmWealthViewModel
import com.calnonia.rank.charm.api.bean.RankResult
import com.calnonia.rank.charm.api.bean.RankUserResult
import com.calnonia.rank.charm.api.bean.SelfRankResult
import com.calnonia.rank.charm.view.list.ListViewHelper
import com.calnonia.rank.charm.view.self.SelfViewHelper
import com.vallelia.common.base.launchInLifecycleScope
import app.expire.ExpireCountdown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankWealthSubView constructor(
    fgm: RankWealthSubFgm,
    viewBinding: RankCharmWealthSubBinding,
    private val viewModel: RankCharmWealthViewModel,
    private val subType: Int
) {
    private val listHelper: ListViewHelper
    private val selfHelper: SelfViewHelper
    val countdown: ExpireCountdown = ExpireCountdown(subType, viewBinding)

    init {
        val context: Context = fgm.requireContext()
        this.listHelper = ListViewHelper(context, 1, viewBinding)
        this.selfHelper = SelfViewHelper(1, viewBinding)

        fgm.launchInLifecycleScope(Dispatchers.IO, {
            // A null result leaves the page as it was.
            val result: RankResult = viewModel.queryWealthRankResult(subType) ?: return@launchInLifecycleScope
            withContext(Dispatchers.Main) {
                // The zone fields must be set before the countdown restarts, so that it uses the result's
                // zone. A hidden page's countdown waits for the next onVisible2.
                countdown.text = result.zoneName
                countdown.timeZoneId = result.timeZoneId
                if (fgm.isResumed && !fgm.isHidden) countdown.startCountdown() else countdown.cancelTimer()
                // A null list is still passed on, as an empty list.
                val list: List<RankUserResult> = result.list ?: emptyList<RankUserResult>()
                listHelper.updateList(list)
                // Without a self entry, selfHelper is never set up.
                val self: SelfRankResult = result.self ?: return@withContext
                selfHelper.setup(self)
            }
        })
    }

}
