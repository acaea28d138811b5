/*
 * Re-checks the submit button once theme typing pauses for 500 ms. E.g. three quick keystrokes
 * cause only one update. run suspends while it collects, so it needs its own coroutine.
 */
package com.calnonia.chr.ui.create

import com.vallelia.common.base.doAfterTextChangedFlow
import kotlinx.coroutines.flow.debounce

/**
 * 主题输入防抖器。
 *
 * 对主题 EditText 的文本变化进行 500ms 防抖。
 */
internal class ThemeInputDebouncer(private val binder: ChatroomCreateViewBinder) {

    suspend fun run() {
        binder.binding.themeContentView.doAfterTextChangedFlow()
            .debounce(500)
            .collect {
                binder.updateSubmitButton()
            }
    }
}
