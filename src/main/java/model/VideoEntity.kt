package model

import app.base.FileShareContent

/** A video to share, from its url, once it is a local file. */
class VideoEntity : FileShareContent() {
    var url: String? = null
}
