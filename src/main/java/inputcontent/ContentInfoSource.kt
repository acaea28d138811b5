package inputcontent

import android.content.ClipDescription
import android.net.Uri

/**
 * InputContentInfoCompat's implementation (private to androidx.core): the content's URI,
 * description and link, the permission request, the platform object it wraps.
 */
interface ContentInfoSource {
    fun getContentUri(): Uri

    fun getDescription(): ClipDescription

    fun getLinkUri(): Uri?

    fun requestPermission()

    fun unwrap(): Any?
}
