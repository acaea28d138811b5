/*
 * Base fragment that logs its lifecycle and turns resume and pause into onVisible2 and
 * onInvisible2 hooks, with a lazyLoaded flag set on the first visible resume and cleared on
 * destroy.
 */
package com.calnonia.main.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.play_billing.LogUtils

abstract class BaseLazyFragment : Fragment() {

    @JvmField
    var lazyLoaded = false

    /**
     * This is final, so subclasses react through onVisible2 instead; a fragment resumed while
     * hidden neither sets lazyLoaded nor gets onVisible2.
     */
    final override fun onResume() {
        super.onResume()

        val className = javaClass.simpleName
        LogUtils.i("$className:当前生命周期:onResume()")
        if (!lazyLoaded && !isHidden) {
            LogUtils.i("$className:当前生命周期:onLazyLoad()")
            lazyLoaded = true
        }
        if (!isHidden) onVisible2()
    }

    final override fun onPause() {
        super.onPause()
        LogUtils.i("${javaClass.simpleName}:当前生命周期:onPause()")
        // This runs on every pause, hidden or not.
        onInvisible2()
    }

    final override fun onDestroy() {
        lazyLoaded = false
        LogUtils.i("${javaClass.simpleName}:当前生命周期:onDestroy()")
        super.onDestroy()
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The key is dropped before the superclass restores state, so that restore never sees it.
        savedInstanceState?.remove("android:support:fragments")
        super.onViewStateRestored(savedInstanceState)
    }
    open fun onVisible2(){
        LogUtils.i("${javaClass.simpleName}:当前生命周期:onVisible()")
    }
    open fun onInvisible2(){
        LogUtils.i("${javaClass.simpleName}:当前生命周期:onInvisible()")
    }
}
