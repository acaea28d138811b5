package com.calnonia.web.loading

import android.view.View

/**
 * The default loading indicator: a WebDefLoadingView, made on first use, and whether it shows.
 */
class DefaultLoadingState : LoadingHost {

    var loadingView: View? = null

    var isLoading = false

    /** loadingView under the name WebFragment uses. */
    var defLoadingView: View?
        get() = loadingView
        set(value) {
            loadingView = value
        }

    /** isLoading under the name BaseWebViewClient uses. */
    var isShowing: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }
}
