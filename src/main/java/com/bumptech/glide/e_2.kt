package com.bumptech.glide

import okhttp3.OkHttpClient

/**
 * The app's holder of its shared OkHttp client, which the shrinker moved into this package.
 */
object e_2 {
    /** The last client that OkHttpClientConfigurer built, or the one that ConnConfigRefresher made. */
    @JvmField
    var e: OkHttpClient? = null
}
