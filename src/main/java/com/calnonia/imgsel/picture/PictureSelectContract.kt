/*
 * Launches PictureSelectActivity with the launcher's selection limit and turns its result into a
 * picture list. parseResult never returns null: a cancelled result, a null intent or a missing
 * extra all yield an empty list.
 */
package com.calnonia.imgsel.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.r_2
import androidx.activity.result.contract.ActivityResultContract
import com.vallelia.common.util.bean.PictureInfo

class PictureSelectContract(
    private val launcher: PhotoSelectSupport,
) : ActivityResultContract<Unit, ArrayList<PictureInfo>>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        // The intent is built from launcher.activity, not the context argument.
        val intent = Intent(launcher.activity, PictureSelectActivity::class.java)
        val chooseMax = launcher.chooseMaxCall()
        intent.putExtra("choose_max_key", chooseMax)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<PictureInfo> {
        var result: ArrayList<PictureInfo>? = null
        if (resultCode == Activity.RESULT_OK) {
            // Only API 33 and above take this branch; older versions read the parcelable list
            // stored under datas_key.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (intent != null) {
                    result = r_2.q(intent)
                }
            } else {
                result = intent?.getParcelableArrayListExtra("datas_key")
            }
            if (result == null) {
                result = ArrayList<PictureInfo>()
            }
        } else {
            result = ArrayList<PictureInfo>()
        }
        return result
    }
}
