/*
 * Maps network kinds to fixed label strings, including states for no connection and no permission.
 */
package com.lorveria.sage.xolmedia.utils

internal enum class NetworkType(val type: String) {
    SecondGen("2G"),
    ThirdGen("3G"),
    FourthGen("4G"),
    FifthGen("5G"),
    Mobile("Mobile"),
    WIFI("WIFI"),
    NoInternet("NO_INTERNET"),
    NoPermission("NO_PERMISSION")
}
