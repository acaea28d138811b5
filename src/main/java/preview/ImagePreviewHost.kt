package preview

/** An activity that shows a tapped image itself, through its page T (e.g. with the album around it). */
interface ImagePreviewHost<T> {
    fun previewImage(res: String?)
}
