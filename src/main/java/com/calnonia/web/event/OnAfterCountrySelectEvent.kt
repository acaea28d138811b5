/*
 * Event carrying a picked country and the request code it answers.
 */
package com.calnonia.web.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.calnonia.login.api.CountryBean

data class OnAfterCountrySelectEvent(val reqCode: Long, val country: CountryBean) : LiveEvent
