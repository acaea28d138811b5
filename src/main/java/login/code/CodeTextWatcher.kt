package login.code

import android.text.Editable
import android.widget.EditText
import com.calnonia.chr.ui.pwd.ChatroomPwdEditAty
import com.calnonia.chr.ui.pwd.PwdCodeCallback
import com.calnonia.chr.ui.pwd.PwdViewHolder
import com.calnonia.chr.ui.tools.pwd.ChatroomPwdEditController
import com.calnonia.login.ui.fgm.phone.LoginPhoneState
import com.calnonia.login.ui.fgm.sms.LoginSmsCodeView
import com.calnonia.login.view.code.MultiCodeView
import com.vallelia.common.util.UiUtils

class CodeTextWatcher(@JvmField val view: MultiCodeView) : BaseCodeTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        // An edit that empties a box moves no focus and reports no code.
        if (s.isNotEmpty()) {
            var i = 0
            var count = view.childCount
            // Focus goes to the first empty box in child order, which may come before the box just
            // typed in.
            for (j in 0 until count) {
                val et = view.getChildAt(j) as EditText
                if (et.text.isEmpty()) {
                    et.requestFocus()
                    break
                }
            }

            // Box texts are joined in order, so "1", "2", "3", "4" give the code "1234".
            val sb = StringBuilder()
            // Completeness is checked over sonCount boxes, while the focus loop above walks
            // childCount.
            count = view.sonCount
            while (i < count) {
                val str = (view.getChildAt(i) as EditText).text.toString()
                if (str.isNotEmpty()) {
                    sb.append(str)
                } else {
                    // Any empty box means the code is incomplete, so no callback fires.
                    return
                }
                ++i
            }

            val listener = view.inputChangeListener
            if (listener != null) {
                val code = sb.toString()
                // The callback's type selects which screen receives the completed code
                val callback = listener as PwdCodeCallback
                val target = callback.target
                // Any type other than 0, 1 or 2 goes to the SMS login screen. The target must have
                // the class its type expects, or the cast throws.
                when (callback.type) {
                    0 -> {
                        val aty = target as ChatroomPwdEditAty
                        aty.inputPwd = code
                        aty.setInputComplete(true)
                        UiUtils.hideSoftInput(aty)
                    }
                    1 -> {
                        val holder = target as PwdViewHolder
                        holder.inputPwd = code
                        holder.refresh()
                    }
                    2 -> {
                        val controller = target as ChatroomPwdEditController
                        controller.inputPwd = code
                        controller.refresh()
                    }
                    else -> {
                        val smsView = target as LoginSmsCodeView
                        val phoneState: LoginPhoneState = smsView.host.getPhoneState()
                        phoneState.smsCode = code
                        // The code is stored in the phone state first, then submitted at once.
                        LoginSmsCodeView.submitCode(smsView)
                    }
                }
            }
        }
    }

}
