package util

import android.content.Context

/** Resolves a string of the app's resources in a context. */
object ColorResolver {
    fun getString(resId: Int, context: Context): String = context.getString(resId)
}
