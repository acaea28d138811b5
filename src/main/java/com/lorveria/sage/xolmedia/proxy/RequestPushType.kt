/*
 * Names the two push choices: RTC alone, or RTC together with CDN.
 */
package com.lorveria.sage.xolmedia.proxy

enum class RequestPushType {
    RTC,
    RTCAndCDN
}
