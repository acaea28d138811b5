package com.calnonia.web.utils

import android.app.Application
import com.calnonia.main.R
import com.vallelia.common.app.AppContext
import com.calnonia.web.loading.DefaultLoadingState
import com.calnonia.web.loading.LoadingHost
import com.calnonia.web.loading.LoadingStateEnum

class WebConfig(val application: Application) {

    val navigator = FragmentNavigator()

    val fragmentStack = FragmentNavigator()

    val tabNavigator = FragmentNavigator()

    /**
     * Captured once, when this config is constructed.
     */
    val appWebParams = WebAppParams.instance.value

    val loadingState = LoadingStateEnum.Hidden
    var loadingView: LoadingHost = DefaultLoadingState()
    val emptyLayoutId = R.layout.layout_web_empty


    /**
     * Starts at 3, as WebViewPool.defaultPoolSize does, but the two are separate variables.
     */
    var poolSize = 3

    /** Set by WebObserver before the pool is filled. */
    var mode = 0

    companion object {
        /** The config the pool was filled from; a fresh one before that. */
        val instance: WebConfig
            get() = WebViewPool.instance.config ?: WebConfig(AppContext.application!!)
    }

}
