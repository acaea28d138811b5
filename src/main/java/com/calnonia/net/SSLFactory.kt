/*
 * Holds one SSLContext, created when SSLFactory is first accessed and initialized with default key
 * and trust managers, plus a lazily created trust manager and hostname verifier.
 */
package com.calnonia.net

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext

object SSLFactory {
    lateinit var sslContext: SSLContext
    val xtm by lazy(XtmInitializer)
    val DO_NOT_VERIFY: HostnameVerifier by lazy(DoNotVerifyInitializer)

    init {
        // If either exception is caught, sslContext stays unassigned and reading it throws
        // UninitializedPropertyAccessException.
        try {
            //获取SSL安全协议
            sslContext = SSLContext.getInstance("SSL")
            //初始化SSLContext类
            sslContext.init(null, null, SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
    }
}
