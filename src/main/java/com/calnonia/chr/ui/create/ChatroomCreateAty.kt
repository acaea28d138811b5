/*
 * Activity that inflates its view binding and hands itself, the binding and a CreateViewModel to
 * ChatroomCreateViewBinder, which does the rest of the screen's setup. It also checks every
 * touch-down: when an EditText has focus and the touch falls outside that field's bounds in the
 * window, the keyboard is hidden.
 */
package com.calnonia.chr.ui.create

import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import com.calnonia.main.base.AppBaseActivity
import com.vallelia.common.util.UiUtils
import app.binding.ChatroomCreateBinding

class ChatroomCreateAty : AppBaseActivity() {

    private var binding: ChatroomCreateBinding? = null

    private val viewModel by viewModels<CreateViewModel>()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {

            // 获得当前得到焦点的View
            val v = currentFocus

            if (v != null && v is EditText) {

                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width

                // 判断点击点是否在EditText以外
                if (ev.x < left || ev.x > right || ev.y <= top || ev.y >= bottom) {
                    // 隐藏键盘
                    UiUtils.hideKeyboard(this)
                }
            }
        }
        // Super is always called, so hiding the keyboard never consumes the touch and views still
        // receive it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatroomCreateBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The binder is only created when inflation produced a binding, and no reference to it is
        // kept here.
        binding?.let {
            ChatroomCreateViewBinder(this, it, viewModel)
        }
    }

}
