/*
 * Passes on only the recommendListResult of each IndexRecommendUiState; any other value type
 * throws on the cast.
 */
package com.calnonia.home.ui.fragment

import com.calnonia.home.vm.IndexRecommendUiState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps HomeFgm's UI state to its recommend list.
 */
class HomeListFlowMapper(
    private val upstream: FlowCollector<List<*>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val list = (value as IndexRecommendUiState).recommendListResult
        upstream.emit(list)
    }
}
