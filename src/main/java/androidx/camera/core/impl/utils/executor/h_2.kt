package androidx.camera.core.impl.utils.executor

/**
 * The login screen's pages (Options, Phone, SmsCode and CountrySel), the app's own type that the
 * shrinker moved into this package; com.calnonia.login.ui names it LoginPage.
 */
abstract class h_2 {
    companion object {
        /** CameraX's main-thread check (the shrinker merged its Threads helpers in here); tag names the caller. */
        @JvmStatic
        fun o(tag: String) = androidx.camera.core.impl.utils.Threads.checkMainThread()

        /** CameraX's background-thread check; tag names the caller. */
        @JvmStatic
        fun q(tag: String) = androidx.camera.core.impl.utils.Threads.checkBackgroundThread()

        /** Read through a getter, so that no page is needed while this class initialises. */
        val Phone: h_2
            get() = com.calnonia.login.ui.Phone.INSTANCE
    }
}
