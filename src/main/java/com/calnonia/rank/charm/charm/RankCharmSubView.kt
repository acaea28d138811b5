/*
 * Loads one ranking page's data off the main thread and binds it to the zone countdown, the
 * ranking list and the self entry. The query runs once, at construction, inside the fragment's
 * lifecycle scope, so it is tied to that lifecycle.
 */
package com.calnonia.rank.charm.charm

import app.binding.RankCharmWealthSubBinding
import app.expire.ExpireCountdown
import com.calnonia.rank.charm.RankCharmWealthViewModel
import com.calnonia.rank.charm.view.list.ListViewHelper
import com.calnonia.rank.charm.view.self.SelfViewHelper
import com.vallelia.common.base.launchInLifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RankCharmSubView(fgm: RankCharmSubFgm, viewBinding: RankCharmWealthSubBinding, private val viewModel: RankCharmWealthViewModel, val pageType: Int) {

    val zoneInfo = app.expire.ExpireCountdown(pageType, viewBinding)

    val listView = ListViewHelper(fgm.requireContext(), 2, viewBinding)
    val selfView = SelfViewHelper(2, viewBinding)


    init {
        fgm.launchInLifecycleScope(Dispatchers.IO) {
            // A null result ends the load without changing any view.
            val result = viewModel.queryCharmRankResult(pageType) ?: return@launchInLifecycleScope
            // The views must be updated on the main thread.
            withContext(Dispatchers.Main) {
                zoneInfo.text = result.zoneName
                zoneInfo.timeZoneId = result.timeZoneId
                // Restarts the countdown on the new values while the page is visible; a hidden page's
                // waits for the next onVisible2.
                if (fgm.isResumed && !fgm.isHidden) zoneInfo.startCountdown() else zoneInfo.cancelTimer()
                // A missing list is shown as an empty one.
                listView.updateList(result.list ?: emptyList())
                // Without a self entry, selfView stays as it was.
                result.self?.let {
                    selfView.setup(it)
                }
            }
        }
    }
}
