/*
 * Makes label selection single-choice: a tap selects only the tapped item, then redraws the list
 * and re-checks the submit button.
 */
package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.create.adapter.ChatroomCreateLabelDataWrapper

/**
 * 主题标签项的点击选择处理。
 *
 * 负责：单选切换、更新 Adapter 数据、刷新提交按钮状态。
 * 回调签名 `(Int) -> Unit` 命名参数为 `position`。
 */
internal class LabelSelectListener(private val binder: ChatroomCreateViewBinder) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val labelAdapter = binder.labelAdapter

        // E.g. position 2 among four items leaves only index 2 selected. A position matching no
        // index clears all.
        labelAdapter.items.forEachIndexed { index, any ->
            (any as? ChatroomCreateLabelDataWrapper)?.apply {
                selected = index == position
            }
        }
        labelAdapter.notifyDataSetChanged()

        binder.updateSubmitButton()
    }
}
