package app.transition

import android.animation.Animator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.Transition

/**
 * The transition's animators now running (its mCurrentAnimators, which the library keeps to its
 * own package), under the shrunk name the animator listener uses.
 */
@Suppress("UNCHECKED_CAST")
val Transition.s: ArrayList<Animator>
    get() = Transition::class.java.getDeclaredField("mCurrentAnimators")
        .apply { isAccessible = true }
        .get(this) as ArrayList<Animator>

/** DrawerLayout.closeDrawer(drawerView, animate) under its shrunk name. */
fun DrawerLayout.b(drawerView: View, animate: Boolean) = closeDrawer(drawerView, animate)
