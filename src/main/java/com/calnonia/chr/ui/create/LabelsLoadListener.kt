/*
 * Turns a label load result into adapter items, or closes the page when the load failed.
 */
package com.calnonia.chr.ui.create

import androidx.lifecycle.lifecycleScope
import com.calnonia.chr.ui.create.adapter.ChatroomCreateLabelDataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 标签加载结果监听。
 *
 * 成功时将标签包装为 [ChatroomCreateLabelDataWrapper] 并写入 Adapter；
 * 失败时直接关闭页面。
 */
internal class LabelsLoadListener(private val binder: ChatroomCreateViewBinder) :
    (Pair<Boolean, List<Map<String, String>>?>) -> Unit {

    override fun invoke(it: Pair<Boolean, List<Map<String, String>>?>) {
        if (it.first) {
            // A null list is treated as empty, so a success with no labels clears the adapter.
            val labels = it.second.orEmpty()
            // Wrapping runs on Default inside the activity's lifecycleScope, so it is cancelled if
            // the activity is destroyed.
            binder.activity.lifecycleScope.launch(Dispatchers.Default) {
                val labelItems = labels.asFlow()
                    .map { ChatroomCreateLabelDataWrapper(item = it) }
                    .toList()

                // Setting adapter items and notifying are switched back to Main, because list
                // views may only be touched on the UI thread.
                withContext(Dispatchers.Main) {
                    val labelAdapter = binder.labelAdapter
                    labelAdapter.items = labelItems
                    labelAdapter.notifyDataSetChanged()
                }
            }
        } else {
            binder.activity.finish()
        }
    }
}
