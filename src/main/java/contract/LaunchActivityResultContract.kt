package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.mine.UserNickEditActivity
import com.calnonia.mine.UserPersonalSignActivity
import com.vallelia.common.network.SimpleResponse

/**
 * Opens the page that edits one field of the user (the nickname, else the signature) with the
 * update request; gives back the answer and the request sent, or null when nothing was saved.
 */
class LaunchActivityResultContract : ActivityResultContract<Any, Any?>() {

    override fun createIntent(context: Context, input: Any): Intent {
        val request = input as UserUpdateRequest
        val page = if (request.holderOpearteMode() == UserUpdateRequest.NICK_OPERATE) UserNickEditActivity::class.java
        else UserPersonalSignActivity::class.java
        return Intent(context, page).putExtra("USER_REQUEST_INFO_KEY", request)
    }

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Pair(
            intent.getParcelableExtra<SimpleResponse>("USER_REQUEST_RESULT_KEY"),
            intent.getParcelableExtra<UserUpdateRequest>("USER_REQUEST_INFO_KEY"),
        )
    }
}
