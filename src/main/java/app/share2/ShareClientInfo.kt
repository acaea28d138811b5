package app.share2

import app.base.FileShareContent
import app.base.TextShareContent
import entities.ImageShareEntity
import entities.LinkShareEntity

/** Sharing to one other app: text and files, when the app is installed. */
interface ShareClientInfo {
    fun shareText(entity: TextShareContent)

    fun shareFile(entity: FileShareContent)

    fun isAppInstalled(): Boolean

    val isInstalled: Boolean get() = isAppInstalled()

    fun shareImage(entity: ImageShareEntity) = shareFile(entity)

    fun shareLink(entity: LinkShareEntity) = shareText(entity)
}
