package util

/** CameraX's ring buffer of images for zero shutter lag, private to the library. */
class ImageQueue {
    fun enqueue(image: Any?): Unit = throw UnsupportedOperationException("CameraX's image ring buffer is the library's")
}
