package androidx.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.calnonia.web.bean.WebPageBean
import com.vallelia.common.util.bean.PictureInfo

/**
 * The app's typed parcel readers, which the shrinker moved into this package: p reads the web
 * page bean of WebFragment's arguments, q the pictures of PictureSelectActivity's result.
 */
object r_2 {

    @JvmStatic
    fun p(bundle: Bundle): WebPageBean? =
        BundleCompat.getParcelable(bundle, "WEB_INTENT_PARAMS", WebPageBean::class.java)

    @JvmStatic
    fun q(intent: Intent): ArrayList<PictureInfo>? =
        IntentCompat.getParcelableArrayListExtra(intent, "datas_key", PictureInfo::class.java)
}
