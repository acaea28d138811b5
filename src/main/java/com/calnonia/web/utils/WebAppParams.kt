package com.calnonia.web.utils

import com.calnonia.web.loading.LoadingHost
import com.calnonia.web.loading.LoadingStateEnum

/**
 * The web screens' shared settings: whether WebActivity shows its toolbar, and the loading and
 * error views of the pool's WebViews.
 */
class WebAppParams {

    var enabled = false

    var showToolbar = true

    var loadingState = LoadingStateEnum.Hidden

    var loadingView: LoadingHost? = null

    /** The layout shown over a page that failed to load; 0 for none. */
    var errorLayoutRes = 0

    /** The shared instance, as WebConfig reads it. */
    val value: WebAppParams
        get() = instance

    companion object {
        val instance: WebAppParams by lazy(AppWebParamsInstance)
    }
}
