/*
 * Wraps a URL to open in the system browser; both layers are nullable.
 */
package com.calnonia.web.bean

import androidx.annotation.Keep

/**
 * c端打开系统浏览器
 */
@Keep
data class JsSysBrowserBean(
    var data: Data?
){
    @Keep
    data class Data(val url:String? = null)
}
