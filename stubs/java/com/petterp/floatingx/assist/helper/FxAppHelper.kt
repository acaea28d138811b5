// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the settings of one
// floating window over the app's activities.
package com.petterp.floatingx.assist.helper

import android.app.Activity
import android.app.Application
import android.view.View
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxBorderMargin
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType

/**
 * [blackFilterList] names activities the window never shows on; a non-empty [whiteInsertList]
 * names the only ones it shows on, unless [enableAllInstall] lets it show on all but the black
 * ones.
 */
class FxAppHelper(
    val tag: String,
    val context: Application,
    val blackFilterList: MutableList<Class<*>>,
    val whiteInsertList: MutableList<Class<*>>,
    val enableAllInstall: Boolean,
    val scopeType: FxScopeType,
) {
    var layoutView: View? = null
    var gravity: FxGravity = FxGravity.RIGHT_OR_BOTTOM
    var displayMode: FxDisplayMode = FxDisplayMode.Normal

    /** Offsets from the gravity's corner, in pixels. */
    var defaultX: Float = 0f
    var defaultY: Float = 0f
    var borderMargin: FxBorderMargin = FxBorderMargin()
    var adsorbDirection: FxAdsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT

    /** A window let go after a drag moves to the nearest edge. */
    var enableEdgeAdsorption: Boolean = true

    /** A window dragged past the screen comes back inside it. */
    var enableEdgeRebound: Boolean = true
    var enableHalfHide: Boolean = false
    var enableDebugLog: Boolean = false
    var fxLogTag: String = ""
    var viewLifecycleListeners: MutableList<Any> = arrayListOf()

    /** The application the window lives in. */
    val application: Application
        get() = context

    /** Whether the window follows the activities by itself once made. */
    var isAutoAttach: Boolean = true

    /** The system bars' heights, measured when the window's view is made. */
    var navigationBarHeight: Int = 0
    var statusBarHeight: Int = 0

    fun isAllowedInsert(activity: Activity): Boolean {
        val type = activity.javaClass
        if (blackFilterList.contains(type)) return false
        return enableAllInstall || whiteInsertList.isEmpty() || whiteInsertList.contains(type)
    }

    /** Names the log lines of this window after its scope. */
    fun initLog(scope: String) {
        fxLogTag = if (fxLogTag.isEmpty()) "FloatingX-$scope" else fxLogTag
    }

    /** Names the log lines after the window's scope. */
    fun initLog() = initLog(scopeType.name)
}
