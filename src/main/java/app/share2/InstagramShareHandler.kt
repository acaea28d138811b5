/*
 * Instagram share client that can only report whether the app is installed and enabled; text and
 * file sharing throw. Construction adds a type 0 ShareResumeObserver to the activity lifecycle,
 * and that observer does nothing on resume.
 */
package app.share2

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.base.FileShareContent
import app.base.TextShareContent
import app.listener.ShareListener
import com.vallelia.common.app.AppContext

class InstagramShareHandler(
    mActivity: FragmentActivity,
    listener: ShareListener?
) : ShareClientInfo {

    init {
        mActivity.lifecycle.addObserver(ShareResumeObserver(handler = this, type = 0))
    }

    override fun shareText(entity: TextShareContent) {
        // Callers must not route text shares here, because this always throws.
        throw RuntimeException("不支持该分享方式")
    }

    override fun shareFile(entity: FileShareContent) {
        throw RuntimeException("不支持该分享方式")
    }

    override fun isAppInstalled(): Boolean {
        val packageName = "com.instagram.android"
        if (packageName.isBlank()) return false
        // AppContext.context must be set before this call, or the !! throws.
        val packageManager: PackageManager = AppContext.context!!.packageManager
        return try {
            // An app that is installed but disabled reports false.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
