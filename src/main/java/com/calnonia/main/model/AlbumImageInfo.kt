package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 *
 * - [image] 圖片url參數
 * - [imageRes] 默認資源圖, 主要是本地資源圖片
 * - [id] 圖片id
 * - [isChoose] 是否選中
 * - [state] 圖片狀態
 * - [res] 圖片資源
 */
@Parcelize
@Keep
data class AlbumImageInfo(
    @field:SerializedName("pic") var image: String?,
    var imageRes: Int?,
    var id: Int = 0,
    var isChoose: Boolean = false,
    var state: Int = 0,
    var key: String? = null
) : Parcelable {

    /**
     * The URL wins over the local resource id. The result is null only when both are null.
     */
    fun getRes() = image ?: imageRes
}
