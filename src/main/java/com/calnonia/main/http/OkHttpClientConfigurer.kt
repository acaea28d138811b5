/*
 * Builds the OkHttp client that NetworkClient uses for requests. It adds the atom-parameter,
 * encoding and body-level logging interceptors in that order, then builds the client and stores it
 * in e_2.e before returning it.
 */
package com.calnonia.main.http

import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.encode.EncodeInterceptor
import com.calnonia.main.http.atom.AtomParamsInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientConfigurer : (OkHttpClient.Builder) -> OkHttpClient {
    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient {
        val atomInterceptor =
            AtomParamsInterceptor(AtomParamsProvider)
        builder.addInterceptor(atomInterceptor)
        builder.addInterceptor(EncodeInterceptor)
        // Added after the other two interceptors, so it logs requests as they leave them.
        builder.addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            logMessage(message)
        }).apply {
            level = HttpLoggingInterceptor.Level.BODY
        })

        // Each call overwrites e_2.e, so it holds the most recently built client.
        return builder.build().apply {
            e_2.e = this
        }
    }

    fun logMessage(message: String) {
        LogUtils.e("okhttp_call:$message")
    }
}
