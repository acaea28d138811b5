package model

import entities.ImageShareEntity

/** A photo to share, from its url or a bitmap, once it is a local file. */
class PhotoEntity : ImageShareEntity() {
    var url: String? = null
}
