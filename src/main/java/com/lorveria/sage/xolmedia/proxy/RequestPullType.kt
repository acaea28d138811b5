/*
 * Names the two pull transport choices, RTC and CDN.
 */
package com.lorveria.sage.xolmedia.proxy

enum class RequestPullType {
    RTC,
    CDN
}
