package permission

import android.Manifest
import android.os.Build

/**
 * The runtime permissions the web page's picture actions ask for.
 */
object Permissions {

    /** Reading the device's pictures: READ_MEDIA_IMAGES from API 33, external storage before. */
    val IMAGE_PERMISSION: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Saving a picture into the shared DCIM folder. */
    const val STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
}
