package com.calnonia.chr.ui.create

import android.view.View

/**
 * 封面区域点击监听器。
 *
 * 将点击委托给封面图片自身的点击事件。
 * 回调签名 `(View) -> Unit` 命名参数为 `it`。
 */
internal class CoverClickListener(private val binder: ChatroomCreateViewBinder) : (View) -> Unit {

    override fun invoke(it: View) {
        // Reuses the cover image's own click handling, so both areas behave the same.
        binder.binding.coverImage.performClick()
    }
}
