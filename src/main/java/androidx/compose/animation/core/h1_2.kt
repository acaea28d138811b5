package androidx.compose.animation.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnonia.main.activity.FgmWrapActivity

/**
 * The app's page starter, which the shrinker moved into this package.
 */
object h1_2 {

    /**
     * Opens page with the extras that block puts on the intent: an Activity class is started
     * itself, any other class (a Fragment) inside a FgmWrapActivity.
     */
    @JvmStatic
    @JvmOverloads
    fun I(page: Class<*>, context: Context, block: (Intent.() -> Unit)? = null) {
        val intent = if (Activity::class.java.isAssignableFrom(page)) {
            Intent(context, page)
        } else {
            Intent(context, FgmWrapActivity::class.java).putExtra("fragment_key", page.name)
        }
        // A context that is no Activity can only start one in a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        block?.invoke(intent)
        context.startActivity(intent)
    }

}
