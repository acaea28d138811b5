/*
 * Only onActivityCreated acts; every other lifecycle callback is empty. The work runs before the
 * activity's content is shown. Annotations are read by reflection from the activity's own class,
 * so an activity without them keeps its theme's bars.
 */
package systembar

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.concurrent.atomic.AtomicBoolean
import statusbar.ImmersiveMarker
import statusbar.ImmersiveOptions
import statusbar.StatusBarStyle

/**
 * Applies the system bar annotations of each activity class when it is created: StatusBarStyle
 * sets the bar colors (its dark or light ones, as the night mode is) and, with theme style 1, dark
 * bar icons; ImmersiveMarker hides the bars, as ImmersiveOptions says.
 */
object AutoApplySystemBarAnnotation : Application.ActivityLifecycleCallbacks {

    /** Set once the callbacks are registered. */
    val initFlag = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val window = activity.window
        // One controller serves both blocks, so the hide below acts on the window whose icon
        // appearance was just set.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // The colors are strings. One that Color.parseColor cannot read throws
        // IllegalArgumentException, and the activity's creation fails with it.
        activity.javaClass.getAnnotation(StatusBarStyle::class.java)?.let { style ->
            val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            window.statusBarColor = Color.parseColor(if (night) style.statusBarDarkColor else style.statusBarLightColor)
            window.navigationBarColor =
                Color.parseColor(if (night) style.navigationBarDarkColor else style.navigationBarLightColor)
            // Any theme style but 1 leaves light appearance off, which gives light icons. For
            // example, 0 and 2 both give light icons.
            controller.isAppearanceLightStatusBars = style.statusBarThemeStyle == 1
            controller.isAppearanceLightNavigationBars = style.navigationBarThemeStyle == 1
        }
        if (activity.javaClass.isAnnotationPresent(ImmersiveMarker::class.java)) {
            val options = activity.javaClass.getAnnotation(ImmersiveOptions::class.java)
            // The content is laid out edge to edge first, so it fills the space that the hidden
            // bars leave.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // A missing ImmersiveOptions counts as true for both ignoreCutoutArea and sticky.
            // Short-edges cutout mode exists only from API 28.
            if ((options?.ignoreCutoutArea ?: true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            controller.hide(WindowInsetsCompat.Type.systemBars())
            if (options?.sticky ?: true) {
                // Bars swiped in show briefly and hide again; otherwise the controller's default
                // behavior stays.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
