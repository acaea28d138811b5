/*
 * Fetches the wealth and charm leaderboards over the network and returns only each response's data
 * payload, which may be null.
 */
package com.calnonia.rank.charm

import com.calnonia.main.viewmodel.BaseViewModel
import com.calnonia.rank.charm.api.bean.RankResult
import com.vallelia.common.network.NetworkClient
import app.rank.CharmRankApi
import app.rank.WealthRankApi

class RankCharmWealthViewModel : BaseViewModel() {
	/**
	 * timeType goes to the API unchanged, and the call suspends until the reply arrives.
	 */
	suspend fun queryWealthRankResult(timeType:Int): RankResult? {
		return NetworkClient.getService(WealthRankApi::class.java) { it.queryWealthRank(timeType) }.data
	}

	suspend fun queryCharmRankResult(timeType:Int): RankResult? {
		return NetworkClient.getService(CharmRankApi::class.java) { it.queryCharmRank(timeType) }.data
	}


}
