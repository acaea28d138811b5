/*
 * Application class that applies the app's stored locale to its base context, resources and
 * application context through a localization delegate. It also keeps a process-wide LiveDataStore.
 * In onCreate it initializes XoLManager and the app lifecycle dispatcher, publishes itself as
 * instance and registers an ActivityTracker for activity lifecycle callbacks.
 */
package com.calnonia.main.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.calnonia.main.base.applife.base.AppLifecycleDispatcher
import com.calnonia.main.utils.AppLocaleUtil
import com.calnonia.main.xol.XoLManager
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.LocalSavedHandler
import host.ApplicationHost
import base.ContextHolder

class AppBaseApplication : Application(), ContextHolder, ApplicationHost {

    private val localSaveSavedStateHandle by lazy {
        LocalSavedHandler()
    }

    override fun getLocalSavedState(): LiveDataStore {
        return localSaveSavedStateHandle
    }

    companion object {
        lateinit var instance: AppBaseApplication
        val activeActivities by lazy { ArrayList<Activity>() }

        /** The application once onCreate has run, null before. */
        val appContext: Context?
            get() = if (this::instance.isInitialized) instance else null
    }

    val localizationDelegate = LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // The stored locale becomes the delegate's default before the base context is wrapped, so
        // resources resolve in that language from the first lookup.
        val locale = AppLocaleUtil.getAppLocale(base)
        localizationDelegate.setDefaultLanguage(base, locale)
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    final override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    final override fun getResources(): Resources {
        return localizationDelegate.getResources(this, super.getResources())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        XoLManager.getInstance().init(this)
        AppLifecycleDispatcher.instance.onAppCreate()
        // instance is set only after XoLManager and the dispatcher have run, so appContext still
        // returns null to any code they reach that reads it.
        instance = this
        registerActivityLifecycleCallbacks(activityLifecycleObserver)
    }


    private val activityLifecycleObserver by lazy {
        ActivityTracker()
    }
}
