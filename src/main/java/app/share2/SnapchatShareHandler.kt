/*
 * Snapchat share client that only answers whether the app is installed and enabled; text and file
 * sharing throw. It also implements w4's l_2 with members that do nothing. The two-argument
 * constructor adds a type 1 ShareResumeObserver, and that observer ignores resumes.
 */
package app.share2

import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import app.base.FileShareContent
import app.base.TextShareContent
import app.listener.ShareListener
import coil.memory.MemoryCache
import com.vallelia.common.app.AppContext
import w4.b_2
import w4.l_2

class SnapchatShareHandler : ShareClientInfo, l_2 {

    constructor(mActivity: FragmentActivity, listener: ShareListener?) {
        mActivity.lifecycle.addObserver(ShareResumeObserver(handler = this, type = 1))
    }

    /**
     * Builds a handler with no lifecycle observer attached.
     */
    constructor()

    override fun shareText(entity: TextShareContent) {
        throw RuntimeException("不支持该分享方式")
    }

    override fun shareFile(entity: FileShareContent) {
        throw RuntimeException("不支持该分享方式")
    }

    override fun isAppInstalled(): Boolean {
        val packageName = "com.snapchat.android"
        if (packageName.isBlank()) return false
        // Needs AppContext.context to be set, or the !! throws.
        val packageManager: PackageManager = AppContext.context!!.packageManager
        return try {
            // A missing package is caught as NameNotFoundException and reported as false.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * These l_2 members have no effect, and b always returns null.
     */
    override fun a(id: Int) {}
    override fun c(key: MemoryCache.Key, bitmap: Bitmap, info: Map<String, Any>, fromCache: Int) {}
    override fun b(key: MemoryCache.Key): b_2? = null

}
