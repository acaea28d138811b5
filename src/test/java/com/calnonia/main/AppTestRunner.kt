package com.calnonia.main

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric, starting the app as a device does: the manifest's content providers (androidx.startup's
 * InitializationProvider, which runs NativeWorkManagerInitializer, and OkDownload's) come up before
 * AppBaseApplication.onCreate, with the app's hosts pointing at the shared stand-in servers.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("stubs.server.BackendServer").getMethod("shared").invoke(null)
        // Each test is a fresh start of the process: androidx.startup forgets the initializers that an
        // earlier test's application ran, so they run again for this one (and hold its context).
        sandbox.robolectricClassLoader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
