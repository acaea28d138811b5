/*
 * WhatsApp share client. shareText stores the entity and opens WhatsApp's send screen with the
 * text. When the activity next resumes, the type 2 ShareResumeObserver added at construction
 * reports that entity as shared. File sharing throws, and isAppInstalled checks that the package
 * exists and is enabled.
 */
package app.share2

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.base.FileShareContent
import app.base.ShareEntity
import app.base.TextShareContent
import app.entity.ShareTextEntity
import app.listener.ShareListener
import com.vallelia.common.app.AppContext

class WhatsAppShareHandler(
    private val mActivity: FragmentActivity,
    val listener: ShareListener?,
) : ShareClientInfo {

    init {
        mActivity.lifecycle.addObserver(ShareResumeObserver(handler = this, type = 2))
    }

    /**
     * Only shareText assigns this, and this class never clears it.
     */
    var pendingEntity: ShareEntity? = null

    override fun shareText(entity: TextShareContent) {
        try {
            // Assigned before the launch, so it stays set even when the cast or startActivity
            // below fails and the catch swallows the error.
            pendingEntity = entity
            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, (entity as ShareTextEntity).text);
            // Targets WhatsApp directly, with no chooser shown.
            sendIntent.setPackage("com.whatsapp")
            mActivity.startActivity(sendIntent)
        } catch (e: Exception) {
        }
    }

    override fun shareFile(entity: FileShareContent) {
        throw RuntimeException("不支持该分享方式")
    }

    override fun isAppInstalled(): Boolean {
        val packageName = "com.whatsapp"
        if (packageName.isBlank()) return false
        val packageManager: PackageManager = AppContext.context!!.packageManager
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
