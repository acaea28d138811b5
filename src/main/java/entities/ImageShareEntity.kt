package entities

import android.net.Uri
import app.base.FileShareContent

/** A picture, shared as the file at uri. */
open class ImageShareEntity : FileShareContent() {
    var uri: Uri? = null
}
