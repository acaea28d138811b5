/*
 * Collects Android UI helpers that read resources and system services through the global
 * AppContext.context, run delayed work tied to an owner's lifecycle scope, convert dp values and
 * counts for display, and set up debounced clicks and XPopup display. The click helpers build on
 * each other: setHideKeyboardClick wraps setDefaultDebounceClick, which wraps setDebounceClick,
 * which installs a DebounceClickListener holding the time of the last accepted click. Helpers that
 * dereference AppContext.context with !! throw when it is null, so it must be set before they are
 * called.
 */
@file:JvmName("AppBaseExtendKt")

package com.vallelia.common.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.vallelia.common.app.AppContext
import com.tans.tuiutils.fragment.BaseFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * 隐藏系统键盘
 */
fun View.hideKeyboard(){
    // Throws if AppContext.context is null; the view's window token tells the input method which
    // window's keyboard to hide.
    val inputManager =
        AppContext.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * 创建延迟执行的任务（不阻塞调用线程），配置成自动销毁的
 * [delayMillis] ：延迟时间
 * [block]: 延迟执行的任务
 */
inline fun ComponentActivity.delayRunInActivity(
    delayMillis: Long,
    crossinline block: () -> Unit
) {
    // The coroutine belongs to the activity's lifecycle scope, so if the activity is destroyed
    // during the delay the block never runs.
    lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}


/**
 * 创建延迟执行的任务（不阻塞调用线程），配置成自动销毁的
 * [delayMillis] ：延迟时间
 * [block]: 延迟执行的任务
 */
inline fun BasePopupView.delayRunInPopup(
    delayMillis: Long,
    crossinline block: () -> Unit
) {
    // Uses the popup's own lifecycle scope, so the block is dropped if that lifecycle ends before
    // the delay elapses.
    lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}


/**
 * 创建延迟执行的任务（不阻塞调用线程），自动绑定生命周期
 * [delayMillis] ：延迟时间
 * [block]: 延迟执行的任务
 */
inline fun BaseFragment.delayRunInFragment(
    delayMillis: Long,
    crossinline block: () -> Unit
) {
    // Bound to the view lifecycle rather than the fragment's, so destroying the view cancels the
    // pending block; the fragment must already have a view when this is called.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

/**
 * 将文本变化转换为Flow
 */
fun AppCompatEditText.doAfterTextChangedFlow(): Flow<Editable?> {
    // Each collection registers its own watcher, and awaitClose removes it when the collector
    // cancels, so no listener stays on the EditText after collection ends.
    return callbackFlow {
        val watcher = doAfterTextChanged { trySend(it) }
        awaitClose { removeTextChangedListener(watcher) }
    }
}

/**
 * 如果是从右到左的布局，则将视图镜像
 */
fun AppCompatImageView.mirrorIfRtl() {
    if (isRtl()) {
        // This never sets scaleX back to 1, so a view mirrored once stays mirrored.
        scaleX = -1f
    }
}

fun formatCount(count: Int): String {
    return when {
        // Counts below 1000 come back unchanged, including negative counts.
        count < 1000 -> {
            count.toString()
        }
        else -> {
            // The division by 1000 is exact and the result is then rounded to two decimals with
            // HALF_UP: 1234 gives "1.23K", 1235 gives "1.24K", and 1000000 gives "1000.00K".
            val formatCount = (BigDecimal(count.toString())).divide(BigDecimal("1000"))
            // Fixed US symbols keep the decimal separator a dot whatever the device locale is.
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            decimalFormatSymbols.decimalSeparator = '.'
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            decimalFormat.decimalFormatSymbols = decimalFormatSymbols
            val formatStr: String = decimalFormat.format(formatCount)
            "${formatStr}K"
        }
    }
}

/**
 * 获取颜色
 */
fun getColorRes(@ColorRes resId: Int): Int {
    return AppContext.context!!.getColor(resId)
}

/**
 * dp 转 px
 */
fun Float.dpToPx(): Float {
    // Uses the system display metrics rather than the app context, so this works without
    // AppContext.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

fun Int.dpToPxInt(): Int {
    // toInt truncates the result: 3 dp at density 1.5 gives 4.5, which is returned as 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * 获取Drawable
 */
fun getDrawableRes(@DrawableRes resId: Int): Drawable? {
    return AppContext.context!!.getDrawable(resId)
}

/**
 * 获取String
 */
fun getStringRes(@StringRes resId: Int): String {
    return AppContext.context!!.getString(resId)
}

/**
 * 获取String, called on the resource id
 */
@JvmName("getStringResOf")
fun @receiver:StringRes Int.getStringRes(): String = getStringRes(this)

/**
 * 获取String, under the name that the password result handler uses
 */
fun distributeUpgrade(@StringRes resId: Int): String = getStringRes(resId)

/**
 * 获取类名（前23个字符）
 */
fun Any.getSimpleClassName(): String {
    // Names longer than 23 characters are cut to their first 23 characters; shorter names are
    // returned as they are.
    val className = this::class.java.simpleName
    return if (className.length > 23) {
        className.substring(0, 23)
    } else {
        className
    }
}

/**
 * 判断是否存活
 */
fun isActivityAlive(activity: FragmentActivity?): Boolean {
    // A null activity counts as not alive, and so does one that is finishing or destroyed.
    return activity != null && !activity.isDestroyed && !activity.isFinishing
}

/**
 * 判断是不是从右到左的布局长，阿拉伯和希伯来是属于从右到左
 */
fun isRtl(): Boolean {
    // Only the first locale of the app configuration decides the layout direction.
    val locale = AppContext.context!!.resources.configuration.locales[0]
    val layoutDirection: Int = TextUtils.getLayoutDirectionFromLocale(locale)
    return layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * 在Fragment的生命周期scope中启动一个新的协程
 */
fun Fragment.launchInLifecycleScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    // Uses the fragment's lifecycle scope, not viewLifecycleOwner, so the coroutine outlives the
    // view and is cancelled only when the fragment itself is destroyed.
    lifecycleScope.launch(context = context, start = CoroutineStart.DEFAULT, block = block)
}

fun View.setDebounceClick(debounceTime: Long, clickAction: (View) -> Unit) {
    // Each call creates a fresh holder that starts at 0, so the first click always passes; calling
    // this again replaces the listener and resets the timer.
    val lastClickTime = Ref.LongRef()

    val clickListener = DebounceClickListener(lastClickTime, debounceTime, clickAction)

    this.setOnClickListener(clickListener)
}


/**
 * 简化防抖动的点击
 */
fun View.setDefaultDebounceClick(clickAction: (View) -> Unit) {
    // Clicks that arrive within 500 ms of the last accepted click are ignored.
    setDebounceClick(500L, clickAction)
}

fun View.setHideKeyboardClick(clickAction: (View) -> Unit) {
    return this.setDefaultDebounceClick {
        // Runs only for clicks that pass the debounce, and hides the keyboard before the action
        // runs.
        hideKeyboard()
        clickAction(it)
    }
}

/**
 * 安全的关闭Popup
 */
fun BasePopupView?.dismissSafely() {
    try {
        // A null receiver does nothing; any Exception thrown by dismiss is printed and swallowed.
        this?.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 聚焦到EditText，自动弹出系统键盘
 */
fun EditText.showKeyboard() {
    // Focus is requested first so that the input method has this view as its target.
    requestFocus()
    val imm = AppContext.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun BasePopupView.showPopup(
    isEnableDrag: Boolean = true,
    isDismissOnTouchOutside: Boolean = true,
    isCoverNavigationBar: Boolean = false,
    isCoverStatusBar: Boolean = false,
    isDismissOnBackPressed: Boolean = false,
    popupBuilder: (XPopup.Builder) -> Unit = { }
) {
    val color = Color.parseColor("#1A1A1A")
    val builder = XPopup.Builder(this.context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(isDismissOnTouchOutside)
        .hasShadowBg(true)
        .hasStatusBar(isCoverStatusBar)
        .dismissOnBackPressed(isDismissOnBackPressed)
        .hasNavigationBar(isCoverNavigationBar)
        .autoFocusEditText(true)
        .shadowBgColor(color)
        .hasBlurBg(false)
        .enableDrag(isEnableDrag)
        .isDarkTheme(false)
    // Runs after the defaults above, so any setting the caller makes overrides them.
    popupBuilder(builder)
    // 将配置好的PopupInfo交给当前Popup后显示
    builder.asCustom(this).show()
}
