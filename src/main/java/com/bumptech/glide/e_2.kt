package com.bumptech.glide

import app.model.UserInfo
import app.net.ServerConfigManager
import config.ConfigManager
import okhttp3.OkHttpClient

/**
 * The app's holder of its shared OkHttp client, which the shrinker moved into this package, and
 * the start of the long connection.
 */
object e_2 {
    /** CameraX's main-thread check, which the shrinker merged in here. */
    @JvmStatic
    fun f() = androidx.camera.core.impl.utils.Threads.checkMainThread()

    /** A future settled through resolver's completer (CallbackToFutureAdapter.getFuture), for the app's copies of CameraX code; the library runs its own. */
    @JvmStatic
    fun u(resolver: androidx.concurrent.futures.i_2<*>): com.google.common.util.concurrent.l0_2<Any?> =
        throw UnsupportedOperationException("CameraX's futures are the library's")

    /** The emoji font provider's config for context (emoji2's DefaultEmojiCompatConfig, whose loader is private to it), for the app's copy of its load task. */
    @JvmStatic
    fun k(context: android.content.Context): emoji.MetadataRepoConfig? =
        throw UnsupportedOperationException("emoji2's font provider config is the library's")

    /** The last client that OkHttpClientConfigurer built, or the one that ConnConfigRefresher made. */
    @JvmField
    var e: OkHttpClient? = null

    /**
     * Creates uid's long connection through the configured factory, keeps it in the connection
     * holder and connects it.
     */
    @JvmStatic
    fun X(uid: Int) {
        val connection = ConfigManager.getInstance().eventHandler.create(UserInfo(uid.toLong()))
        val holder = ServerConfigManager.INSTANCE.getConnectionHolder()
        synchronized(holder) {
            holder.connection = connection
        }
        connection.connect("login")
    }
}
