package com.calnonia.web.loading

/**
 * Whether the pool's WebViews show a loading view while a page loads.
 */
enum class LoadingStateEnum {
    SHOW,
    NOT_SHOW;

    companion object {
        /** NOT_SHOW under the name WebConfig and WebChromeDelegate use. */
        @JvmField
        val Hidden = NOT_SHOW
    }
}
