/*
 * Appends each loaded page of pictures to the engine's item list and redraws its adapter.
 */
package com.calnonia.imgsel.picture

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.util.bean.PictureInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PageCollector(private val engine: PictureDataEngine) : FlowCollector<List<PictureInfo>> {
    // 接收每一页加载到的数据
    override suspend fun emit(pictures: List<PictureInfo>) {
        // 打印日志，显示加载到的数据大小，用于调试
        LogUtils.w("data size = ${pictures.size}", "getDataObservable")
        // A short or empty page ends paging: with pageSize 20, a page of 12 sets isEnd.
        if (pictures.isEmpty() || pictures.size < engine.pageSize) {
            engine.isEnd = true
        }
        (engine.items as MutableList<PictureInfo>).addAll(pictures)
        // The lifecycle scope runs on the main dispatcher, so the adapter is notified on the UI
        // thread.
        withContext(engine.lifecycleOwner.lifecycleScope.coroutineContext) {
            engine.adapter.notifyDataSetChanged()
        }
    }
}
