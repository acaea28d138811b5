package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

// ContentInfoCompat's builders and InputContentInfoCompat under the shrunk names that the library
// code copied into camera2.internal.i_2 (the input connection's commitContent) uses.

/** Builds a ContentInfoCompat: c sets its link, b its extras, a builds it. */
interface f_2 {
    fun c(linkUri: Uri?)

    fun b(extras: Bundle?)

    fun a(): ContentInfoCompat
}

/** The builder for API 31 and up. */
class e_2(clip: ClipData, source: Int) : f_2 {
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun c(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun b(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun a(): ContentInfoCompat = builder.build()
}

/** The builder below API 31. */
class g_2(clip: ClipData, source: Int) : f_2 {
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun c(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun b(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun a(): ContentInfoCompat = builder.build()
}

/** InputContentInfoCompat: b its implementation. */
class j0_2 {
    @JvmField
    var b: Any? = null
}
