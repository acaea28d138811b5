package com.calnonia.chr.ui.create

import android.view.View

/**
 * 返回按钮点击监听器。
 *
 * 回调签名 `(View) -> Unit` 命名参数为 `it`。
 */
internal class BackClickListener(
    private val binder: ChatroomCreateViewBinder,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Closes the create page without submitting anything.
        binder.activity.finish()
    }
}
