/*
 * Base activity that pins each screen to the locale chosen through a localization delegate and
 * styles the system bars. It also serves as the host for context, view model, lifecycle, fragment
 * manager and coroutine scope. attachBaseContext applies the delegate's locale configuration, and
 * getResources and getApplicationContext are routed through the same delegate. onCreate drops
 * saved fragment state, registers for locale changes and then configures ImmersionBar, which
 * subclasses adjust through the open hooks.
 */
package com.calnonia.main.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.gyf.immersionbar.ImmersionBar
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.main.model.Message
import com.calnonia.message.itf.MessagePopupHelper
import com.calnonia.message.itf.MessageView
import com.vallelia.common.base.viewmodel.NormalViewModel
import app.coroutine.CoroutineLauncher
import core.ActivityHost
import core.BaseViewModel
import host.LoginHost
import kotlinx.coroutines.CoroutineScope

open class AppBaseActivity : AppCompatActivity(), LoginHost, ActivityHost, MessageView,
    OnLocaleChangedListener {
    val normalViewModel: NormalViewModel by viewModels()
    /**
     * One delegate per activity, created on first access; attachBaseContext, getResources,
     * onCreate and onResume all share this instance.
     */
    private val _localizationDelegate by lazy {
        LocalizationActivityDelegate(this)
    }

    fun getLocalizationDelegate(): LocalizationActivityDelegate {
        return _localizationDelegate
    }

    open fun getActivity(): FragmentActivity {
        return this
    }

    // Drop saved fragment state so fragments are not restored
    open fun clearFragmentState(savedInstanceState: Bundle?) {
        // State is removed from both the nested saved-state-registry bundle and the top-level
        // bundle, so fragments are not restored when this runs before super.onCreate.
        savedInstanceState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.remove("android:support:fragments")
        savedInstanceState?.remove("android:support:fragments")
    }

    open fun configureImmersionBar(bar: ImmersionBar) {}

    /**
     * Feeds statusBarDarkFont in onCreate; it is false only for ChatroomStreamAty, which also gets
     * status bar color 0 instead of white.
     */
    open fun isLightStatusBarEnabled(): Boolean = this !is ChatroomStreamAty

    open fun isChatroomStream(): Boolean = this is ChatroomStreamAty

    final override val coroutineScope: CoroutineScope
        get() = CoroutineLauncher.scopeOf(this)

    override fun showMessage(message: Message) {
        MessagePopupHelper.showMessagePopupWindow(this, message)
    }

    final override fun getContext(): Context {
        return getActivity()
    }

    final override fun getViewModel(): BaseViewModel = normalViewModel

    final override fun getItemView(): View = this.window.decorView

    final override fun getLifecycleOwner(): LifecycleOwner = this

    final override fun getHostFragmentManager(): FragmentManager = supportFragmentManager

    final override fun attachBaseContext(newBase: Context) {
        // The locale configuration has to be applied before super.attachBaseContext, because
        // applyOverrideConfiguration is rejected once resources have been accessed.
        applyOverrideConfiguration(_localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    final override fun getApplicationContext(): Context {
        return _localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    final override fun getResources(): Resources =
        _localizationDelegate.getResources(super.getResources())

    fun resolveLayoutInflater(inflater: LayoutInflater?): LayoutInflater {
        return inflater ?: layoutInflater
    }

    final override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is requested before super.onCreate; statusBarDarkFont further down can change the
        // icon appearance again.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // This must precede super.onCreate, which is where the fragment manager would read the
        // saved fragment state.
        clearFragmentState(savedInstanceState)
        _localizationDelegate.addOnLocaleChangedListener(this)
        _localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
        try {
            // Errors here are ignored, and ImmersionBar errors are only printed, so bar styling
            // never stops the activity from being created.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (ignored: Throwable) {
        }
        try {
            ImmersionBar.with(this).apply {
                if (this@AppBaseActivity.isChatroomStream()) {
                    statusBarColorInt(0)
                } else {
                    statusBarColorInt(ContextCompat.getColor(this@AppBaseActivity, android.R.color.white))
                }

                navigationBarColorInt(ContextCompat.getColor(this@AppBaseActivity, android.R.color.white))

                val darkFont = this@AppBaseActivity.isLightStatusBarEnabled()
                // The status bar alpha is 0.2f only when dark font is on and the system cannot
                // draw dark status bar icons (neither MIUI 6+, Flyme 4+ nor API 23+); otherwise 0.
                statusBarDarkFont(darkFont, 0.2f)
                // The subclass hook runs after the defaults, so it can replace them, and before
                // init() is called.
                this@AppBaseActivity.configureImmersionBar(this)
                init()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    final override fun onResume() {
        super.onResume()
        _localizationDelegate.onResume(this)
    }

    /**
     * Empty: the activity registers itself as a listener in onCreate but does nothing before or
     * after a locale change.
     */
    final override fun onAfterLocaleChanged() {
    }

    final override fun onBeforeLocaleChanged() {
    }
}
