/*
 * Holds the nullable URL of a client-side image to save.
 */
package com.calnonia.web.bean

import androidx.annotation.Keep

/**
 * 保存c端图片
 */
@Keep
data class JsImageSaveBean(
    var data: Data
){
    @Keep
    data class Data(val url:String? = null)
}
