/*
 * Fetches online users page by page through NetworkClient and publishes them in uiState. A
 * successful load records its page number and either appends the rows to the list or replaces it.
 * A failed load keeps the list and only sets the error message.
 */
package com.calnonia.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.OnlineUserApi
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// home模块 总的 viewModel
class IndexViewModel : ViewModel() {
    val uiState = MutableStateFlow(IndexRecommendUiState(emptyList(), 0, ""))
    /**
     * Holds the last page that loaded successfully; starting at 0 makes currentPage ask for page 1
     * first.
     */
    var page = 0

    /** Rows per page. */
    val pageSize = 50

    /** The page that a load without a page number asks for: the one after the last loaded. */
    val currentPage: Int get() = page + 1

    /** Loads page at the page size, then runs complete. */
    fun loadData(page: Int, complete: (() -> Unit)? = null) = loadData(page, pageSize, complete)

    fun loadData(page: Int, size: Int, loadFinish: (() -> Unit)?) {
        viewModelScope.launch {
            val response = NetworkClient.execute(OnlineUserApi::class.java) { api ->
                api.getOnlineUsers(page, size)
            }
            val newResult = response.data
            // Runs before the state update, whether the request succeeded or failed.
            loadFinish?.invoke()
            if (newResult != null) {
                this@IndexViewModel.page = page
                // Only pages above 1 append, and only to a non-empty list. For example, pages 1
                // then 2 of 50 rows give 100 rows, while reloading page 1 replaces them with 50.
                uiState.update { oldStatus ->
                    oldStatus.copy(
                        recommendListResult = if (page > 1 && oldStatus.recommendListResult.isNotEmpty())
                            oldStatus.recommendListResult + newResult.list
                        else
                            newResult.list,
                        totalPage = newResult.total_page,
                        errorMsg = ""
                    )
                }
            } else {
                // On failure, page and the list stay unchanged, so currentPage still points at the
                // page that failed.
                uiState.update { oldState ->
                    oldState.copy(errorMsg = response.errorMsg ?: "")
                }
            }
        }
    }
}
