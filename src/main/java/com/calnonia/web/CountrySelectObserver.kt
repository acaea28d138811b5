/*
 * Passes one country-selection result to a callback. Events with a different request code are
 * ignored. On the first match it calls the callback and removes itself from the event bus, so it
 * runs at most once.
 */
package com.calnonia.web

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.web.event.OnAfterCountrySelectEvent

class CountrySelectObserver(
    val variant: Int,
    private val reqCode: Long,
    private val callback: (Any?) -> Unit
) : Observer<OnAfterCountrySelectEvent> {
    override fun onChanged(event: OnAfterCountrySelectEvent) {
        if (event.reqCode == reqCode) {
            callback(event.country)
            LiveEventBus.get(OnAfterCountrySelectEvent::class.java).removeObserver(this)
        }
    }
}
