package androidx.media3.common

/** media3's MimeTypes under its shrunk name. */
object k0_2 {
    /** Whether the MIME type is a video one. */
    @JvmStatic
    fun k(mimeType: String?): Boolean = MimeTypes.isVideo(mimeType)

    /** The MIME type in its normal form. */
    @JvmStatic
    fun l(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}
