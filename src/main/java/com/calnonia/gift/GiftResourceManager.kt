/*
 * Fetches the gift resource list, retrying every 3 seconds until it succeeds. It then splits the
 * list into at most 20 groups and launches one coroutine per group on scope.
 */
package com.calnonia.gift

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.response.GiftResourceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 获取礼物资源列表，分组后并发下载
internal suspend fun SimpleDownLoadGiftInit.launchGiftResource() {
    var arr: Array<GiftResourceResponse>
    while (true) {
        // 网络请求礼物资源列表
        val response = fetchGiftResponse()
        // Null data becomes an empty array, so a successful empty response caches "[]" and
        // launches nothing.
        arr = response.data?.toTypedArray() ?: arrayOf()
        // 在主线程缓存礼物列表，请求失败时 3 秒后重试
        val saveFlag = withContext(Dispatchers.Main.immediate) { saveGiftResourceFlag(response, arr) }
        if (saveFlag) break
        delay(3000L)
    }

    LogUtils.w("showScreen", "resArray 资源总长度 size = ${arr.size}")

    // 按 (下标 + 1) 对 20 取余，将资源分组
    val mixArray = LinkedHashMap<Int, MutableList<GiftResourceResponse>>()
    arr.forEachIndexed { index, t ->
        val i = (index + 1) % 20
        when (mixArray.containsKey(i)) {
            // 已有该分组，追加数据
            true -> mixArray[i]?.add(t)
            // 新分组，写入第一条数据
            false -> mixArray[i] = mutableListOf(t)
        }
    }
    // 每个分组启动一个任务
    for (index in mixArray.keys) {
        scope.launch {
            doWork(mixArray, index)
        }
    }
}
