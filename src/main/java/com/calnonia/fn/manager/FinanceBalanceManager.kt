/*
 * Keeps one shared balance value and refreshes it through a debounced network request. Each
 * request call cancels the pending one, waits, and then posts a successful result into LiveData.
 * observeBalance triggers a refresh and wraps the callback in a kind-0 SwitchObserver.
 */
package com.calnonia.fn.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.DiamondApiService
import com.calnonia.fn.bean.FinanceBalanceResult
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FinanceBalanceManager {

    private val balanceData = MutableLiveData<FinanceBalanceResult>()
    private var debounceJob: Job? = null

    /** Cancels any pending request and fetches the balance after [durationMs]. */
    fun debounceReqBalance(durationMs: Long) {
        debounceJob?.cancel(null)
        // Runs on the main dispatcher, so the LiveData value can be set directly; only debounceJob
        // links one call to the next.
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(durationMs)
            val response = NetworkClient.apiCall(DiamondApiService::class.java) { getFinanceBalance() }

            // A nonzero dmError or null data leaves the previous balance in place, so observers
            // get no callback.
            if (response.dmError == 0) {
                response.data?.let {
                    balanceData.value = it
                }
            }
            debounceJob = null
        }
    }

    fun observeBalance(lifecycleOwner: LifecycleOwner, block: (FinanceBalanceResult) -> Unit) {
        // Two registrations 200 ms apart produce one request, sent 500 ms after the second.
        debounceReqBalance(500)
        balanceData.observe(lifecycleOwner, SwitchObserver(block, 0))
    }
}
