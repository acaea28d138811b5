package m1

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat's permission check, under the name the record button's touch handler uses. */
object ColorResolver {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
