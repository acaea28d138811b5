package res

import android.content.Context

/** Reads the app's resources through the context it is handed. */
object ResourceUtils {

    @JvmStatic
    fun getString(resId: Int, context: Context): String = context.getString(resId)
}
