/*
 * Turns an upload response into a URL callback: a null or unsuccessful response gives call(null),
 * and any other response gives its url.
 */
package com.calnonia.main.utils

import com.calnonia.main.service.UploadResponse

internal class UploadImageCallback(
    private val call: (url: String?) -> Unit,
) : (UploadResponse?) -> Unit {

    override fun invoke(response: UploadResponse?) {
        if (null == response || !response.isSuccess()) {
            call(null)
            return
        }
        call(response.url)
    }

}
