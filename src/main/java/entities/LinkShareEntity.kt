package entities

import android.net.Uri
import app.base.TextShareContent

/** A link, shared as text; uri is the link itself when it is shared on its own. */
open class LinkShareEntity : TextShareContent() {
    var uri: Uri? = null
}
