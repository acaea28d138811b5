package com.calnonia.main.xol

import android.app.Application
import com.bumptech.glide.e_2
import com.calnonia.login.user.Login
import com.calnonia.login.user.LoginAction
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient

/**
 * Gives each logged-in user a chatroom proxy of the XoL media layer; a logout, or another user's
 * login, first ends the previous user's link.
 */
internal class LoginStateListener(private val application: Application) : FlowCollector<LoginAction> {

    override suspend fun emit(value: LoginAction) {
        XoLManager.lock.withLock {
            XoLManager.chatroomProxy.value.getAndSet(null)?.stopChatroomLink("LoginStateChanged")
            XoLManager.configProvider.set(null)
            if (value is Login && value.uid > 0) {
                val provider = ZegoConfigProviderImpl(
                    application,
                    APP_NAME,
                    value.uid.toString(),
                    XOL_MEDIA_HOST,
                    e_2.e ?: OkHttpClient(),
                    ZEGO_APP_ID,
                    ZEGO_APP_SIGN,
                )
                XoLManager.configProvider.set(provider)
                val proxy = provider.genChatroomProxy()
                proxy.setXoLEventListener { XoLManager.proxyEventFlow.tryEmit(it) }
                XoLManager.chatroomProxy.value.set(proxy)
            }
        }
    }

    private companion object {
        const val APP_NAME = "demoapp"
        const val XOL_MEDIA_HOST = "https://service.host.example"
        // The app's media-service credentials are not part of its sources.
        const val ZEGO_APP_ID = 0L
        const val ZEGO_APP_SIGN = ""
    }
}
