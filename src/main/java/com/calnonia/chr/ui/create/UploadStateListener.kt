package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.create.widget.UploadState

/**
 * 封面上传状态监听。
 *
 * 状态类型为 1 或 3 时刷新提交按钮，其余状态不处理。
 *
 * 回调签名 `(UploadState) -> Unit` 命名参数为 `it`。
 */
internal class UploadStateListener(private val binder: ChatroomCreateViewBinder) :
    (UploadState) -> Unit {

    override fun invoke(it: UploadState) {
        val type = it.type
        if (type == 1 || type == 3) {
            binder.updateSubmitButton()
        }
    }
}
