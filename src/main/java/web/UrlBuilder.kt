package web

import android.net.Uri
import com.calnonia.main.http.AtomParamsProvider

/**
 * The address of one of the app's H5 pages. With withParams, the page gets the app's common
 * parameters (user, session, language, device), and uid names the user the page is about.
 */
class UrlBuilder(
    private val url: String,
    private val withParams: Boolean = false,
    private val uid: Long? = null,
) {
    fun build(): String {
        if (!withParams) return url
        val builder = Uri.parse(url).buildUpon()
        AtomParamsProvider().forEach { (key, value) ->
            builder.appendQueryParameter(key, value?.toString() ?: "")
        }
        uid?.let { builder.appendQueryParameter("target_uid", it.toString()) }
        return builder.build().toString()
    }
}
