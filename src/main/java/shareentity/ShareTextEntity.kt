package shareentity

import entities.LinkShareEntity

/** Text to share, a link within it. */
class ShareTextEntity : LinkShareEntity() {
    var text: String? = null
}
