package com.calnonia.mine.fragment

import androidx.lifecycle.lifecycleScope
import app.binding.FgmBindPhoneNumberBinding
import com.calnonia.home.api.PhoneInfo
import com.calnonia.login.api.SmsCodeResult
import com.calnonia.main.R
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.l1_2

class BinPhoneNumberFragment : BaseViewBindingFragment<FgmBindPhoneNumberBinding>() {

    private var checking = false
    private var smsCodeResult: SmsCodeResult? = null
    private var checkJob: l1_2? = null
    private val phoneInfo: PhoneInfo by UiUtils.createKeyed(this, "USER_PHONE_INFO_KEY")

    fun checkRequest() {
        val code1 = binding.idOneNumberEt.text.toString()
        val code2 = binding.idTwoNumberEt.text.toString()
        val code3 = binding.idThreeNumberEt.text.toString()
        val code4 = binding.idFourNumberEt.text.toString()

        // Submission waits until all four digit fields hold text; while a launched request is
        // still running, a repeat call is dropped.
        if (code1.isEmpty() || code2.isEmpty() || code3.isEmpty() || code4.isEmpty()) {}
        else if (checking){}
        else {
            // Set before the launch so any call made meanwhile is ignored; only the completion
            // block clears it.
            checking = true
            CoroutineLauncher.launch(lifecycleScope, null, null, {
                checking = false
            }, 3)
        }
    }

    override fun safeOnViewCreated(viewBinding: FgmBindPhoneNumberBinding) {
        UiUtils.putValue("SEND_KEY", sharedStore(), 0)

        UiUtils.observeValue("USER_PHONE_INFO_KEY", viewLifecycleOwner, sharedOwner(), false) { result ->
            if (result != null) {
                BindPhoneNumberFragment.setPhoneNumberView(viewBinding, phoneInfo, placeholder = R.string.bind_phone_number_text)
            }
        }

        sharedStore()?.getLiveData<Result<SmsCodeResult?>?>("SEND_KEY")?.let { event ->
            event.observe(viewLifecycleOwner) { result ->
                result?.onSuccess {
                    smsCodeResult = it
                }
            }
            // Both observers watch the same SEND_KEY LiveData: the first keeps only successful
            // results, and this one handles only failures.
            event.observe(viewLifecycleOwner) { result ->
                result?.onFailure {
                    when (it) {
                        is AppServerException -> {
                            // A server error with dmError 499 opens the same CHANGE_MOBILE keypad
                            // screen as the send button below.
                            if (it.dmError == 499) {
                                Fragments.toNumericKeypad<NumericKeypadShared>(
                                    "new", NumericKeypadShared(null, null,
                                        RequestBindPhoneEnum.CHANGE_MOBILE.description, RequestBindPhoneEnum.CHANGE_MOBILE.value))
                                    .navigate()
                            }
                        }
                    }
                }
            }
        }

        viewBinding.idSendLayout.setDefaultDebounceClick {
            Fragments.toNumericKeypad<NumericKeypadShared>(
                "new", NumericKeypadShared(null, null,
                    RequestBindPhoneEnum.CHANGE_MOBILE.description, RequestBindPhoneEnum.CHANGE_MOBILE.value))
                .navigate()
        }

        // Each digit field gets its own watcher, and the index it carries (0 to 3) matches the
        // field's order.
        viewBinding.idOneNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 0))
        viewBinding.idTwoNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 1))
        viewBinding.idThreeNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 2))
        viewBinding.idFourNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 3))

        viewBinding.idThreeNumberEt.addTextChangedListener(FocusAdvanceWatcher(viewBinding, 0))
        viewBinding.idTwoNumberEt.addTextChangedListener(FocusAdvanceWatcher(viewBinding, 1))
    }
}
