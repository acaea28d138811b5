/*
 * Holds invite data sent by a web page, mapping snake_case JSON keys such as invite_code onto
 * Kotlin properties; every field is nullable, so absent keys leave null.
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class JSInviteUserModel(
        var data: Data? = null) {

    @Keep
    data class Data(
            @field:SerializedName("target_web_url")
            val targetWebUrl: String? = null,
            @field:SerializedName("deep_link_value_name")
            val deepLinkValueName: String? = null,
            @field:SerializedName("share_text")
            val shareText: String? = null,
            @field:SerializedName("invite_code")
            val inviteCode: String? = null)
}
