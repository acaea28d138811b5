/*
 * Downloads one group's items one after another; a missing group does nothing, and a null url
 * throws and stops the group.
 */
package com.calnonia.gift

import com.calnonia.main.model.response.GiftResourceResponse

// 依次下载 workIndex 分组内的礼物资源
internal suspend fun SimpleDownLoadGiftInit.doWork(
    mixList: Map<Int, List<GiftResourceResponse>>,
    workIndex: Int
) {
    mixList[workIndex]?.forEach {
        // 下载并解压文件：id、resType、url、name
        downloadGifts(it.id, it.res_type, it.url!!, it.name ?: "")
    }
}
