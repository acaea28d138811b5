package com.calnonia.web.js.action

import androidx.annotation.Keep
import json.JsonName

/**
 * Each field maps to a snake_case JSON key and may be absent, so all default to null.
 */
@Keep
class JSInviteUserModel(
        var data: Data? = null) {

    @Keep
    data class Data(
            @field:JsonName("target_web_url")
            val targetWebUrl: String? = null,
            @field:JsonName("deep_link_value_name")
            val deepLinkValueName: String? = null,
            @field:JsonName("share_text")
            val shareText: String? = null,
            @field:JsonName("invite_code")
            val inviteCode: String? = null)
}
