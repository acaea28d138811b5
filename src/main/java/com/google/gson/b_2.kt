package com.google.gson

/**
 * The app's JSON helper, which the shrinker moved into this package: b reads [json] as [type]
 * (null for blank or null JSON), f writes [value] as JSON.
 */
class b_2 {

    fun <T> b(type: Class<T>, json: String?): T? = Gson().fromJson(json, type)

    fun f(value: Any?): String? = Gson().toJson(value)
}
