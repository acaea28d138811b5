package mime

/**
 * MIME type helpers for the web page's file chooser.
 */
object MimeTypeHelper {

    /** The part before the slash: "image" for "image/png"; a type without one is its own. */
    fun getMainType(mimeType: String): String = mimeType.substringBefore('/')
}
