/*
 * Runs a screen that binds a phone number with a four-digit SMS code. Under SEND_KEY in the page's
 * view-model state, an integer drives sending. A tap moves state 0 or 2 to 1, which sends the code
 * request, and the label observer shows the send label, a countdown for 3, or a resend label for
 * 2. The send result is shared as a Result under SEND_KEY in the shared store, where one observer
 * keeps the SmsCodeResult and another opens the numeric keypad on error 499. Once all four digit
 * fields hold text, checkRequest sends the code with that result's requestId, and a successful
 * bind logs the session out and finishes the activity.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.UserApi
import app.binding.FgmBindPhoneNumberBinding
import app.coroutine.CoroutineLauncher
import app.login.LoginApi
import com.bumptech.glide.c_2
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import encoding.ByteEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import locale.LocaleConstants
import java.util.Locale
import androidx.fragment.app.findFragment
import com.calnonia.home.api.PhoneInfo
import com.vallelia.common.base.setDefaultDebounceClick

class BinPhoneNumberFragment : BaseViewBindingFragment<FgmBindPhoneNumberBinding>() {

    /**
     * Last successful send result, set both from the shared-store observer and straight after the
     * send call. Its requestId is required by the bind request, so a fully typed code does nothing
     * until a send has succeeded.
     */
    private var smsCodeResult: SmsCodeResult? = null

    /**
     * Running countdown, kept so that every SEND_KEY change can cancel it before the label is
     * redrawn.
     */
    private var checkJob: Job? = null
    /**
     * True while a bind request runs, so further text changes in the digit fields can't start a
     * second one.
     */
    private var checking = false
    /**
     * Read through the keyed store under USER_PHONE_INFO_KEY, the same key that the phone observer
     * below watches.
     */
    private val phoneInfo: PhoneInfo by UiUtils.createKeyed(this, "USER_PHONE_INFO_KEY")

    /**
     * Returns a new empty list on each call.
     */
    fun globalViewModelDataList(): MutableList<ViewModelData>? {
        return ArrayList()
    }

    fun checkRequest() {
        // Each digit field is read as a whole string, and any empty field stops the request below.
        val code1 = binding.idOneNumberEt.text.toString()
        val code2 = binding.idTwoNumberEt.text.toString()
        val code3 = binding.idThreeNumberEt.text.toString()
        val code4 = binding.idFourNumberEt.text.toString()

        if (code1.isEmpty() || code2.isEmpty() || code3.isEmpty() || code4.isEmpty()) {}
        else if (checking){}
        else {
            // Set before launching and cleared only after the inner request job has joined. The
            // join also returns when that job stops early for a missing phone, country code or
            // requestId.
            checking = true
            CoroutineLauncher.launch(lifecycleScope, null, null, {
                checkRequest(code1, code2, code3, code4).join()
                checking = false
            }, 3)
        }
    }

    override fun safeOnViewCreated(viewBinding: FgmBindPhoneNumberBinding) {
        // Starts the shared SEND_KEY at 0. The Result observers below ignore this value, because
        // the safe cast to Result yields null for an Int.
        UiUtils.putValue("SEND_KEY", sharedStore(), 0)

        UiUtils.observeValue("USER_PHONE_INFO_KEY", viewLifecycleOwner, sharedOwner(), false) { result: PhoneInfo? ->
            if (result != null) {
                // Uses the delegated phoneInfo rather than the observed value, which only decides
                // whether the call happens.
                BindPhoneNumberFragment.setPhoneNumberView(viewBinding, phoneInfo, placeholder = R.string.bind_phone_number_text)
            }
        }

        sharedStore()?.getLiveData<Any?>("SEND_KEY")?.let { event ->
            event.observe(viewLifecycleOwner) { result ->
                (result as? Result<SmsCodeResult?>)?.onSuccess {
                    // Stored so that a later bind request can read its requestId.
                    smsCodeResult = it
                }
            }
            event.observe(viewLifecycleOwner) { result ->
                (result as? Result<SmsCodeResult?>)?.onFailure {
                    when (it) {
                        is AppServerException -> {
                            // Error 499 from the send opens the same numeric keypad page, with the
                            // CHANGE_MOBILE values, that tapping idSendLayout opens.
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

        // Each digit field gets its own watcher with this fragment and its index from 0 to 3,
        // which is how typing reaches checkRequest.
        viewBinding.idOneNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 0))
        viewBinding.idTwoNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 1))
        viewBinding.idThreeNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 2))
        viewBinding.idFourNumberEt.addTextChangedListener(CodeInputWatcher(viewBinding, this, 3))

        viewBinding.idThreeNumberEt.addTextChangedListener(FocusAdvanceWatcher(viewBinding, 0))
        viewBinding.idTwoNumberEt.addTextChangedListener(FocusAdvanceWatcher(viewBinding, 1))
    }

    override fun safeOnViewCreated(
        view: View,
        viewBinding: FgmBindPhoneNumberBinding,
        savedInstanceState: Bundle?
    ) {
        // Only state 1 starts a send; the label observer below reacts to the same changes on its
        // own.
        getViewModelState()?.getLiveData("SEND_KEY")?.observe(viewLifecycleOwner, {
            if(it == 1) {
                CoroutineLauncher.launch(lifecycleScope) {
                    // Without a phone or country code the send stops silently, and nothing here
                    // changes SEND_KEY, so it stays at 1.
                    val userState = phoneInfo ?: return@launch
                    val phone = userState.phone
                    if(phone.isNullOrEmpty()) {
                        return@launch
                    }
                    val countryCode = userState.countryBean?.code
                    if(countryCode.isNullOrEmpty()) {
                        return@launch
                    }
                    val area = userState.countryBean!!.area!!
                    val code = userState.countryBean!!.code!!
                    val phone0 = c_2.C(userState.phone!!)
                    val phone1 = userState.phone!!.let {
                        // Lowercased with Locale.ROOT so that the encoded text doesn't vary with
                        // the device locale.
                        ByteEncoder.encode(it.toByteArray()).lowercase(Locale.ROOT)
                    }
                    val source = userState.source
                    val reqParams = SmsCodeReqParams(
                        area,
                        phone0,
                        phone1,
                        source,
                        country_code = code
                    )

                    val viewModelState = getViewModelState() ?: return@launch
                    val newSmsCodeResult =
                        UiUtils.callApi(LoginApi::class.java, {
                            UiUtils.putValue("SEND_KEY", sharedStore(), Result.success(it.data))
                            UiUtils.putValue("SEND_KEY", viewModelData, 3)
                        }, {
                            it.errorMsg?.let { it1 -> ToastUtils2.show(it1, requireActivity()) }
                            UiUtils.putValue("SEND_KEY", sharedStore(), Result.failure<SmsCodeResult?>(AppServerException(it.dmError, it.errorMsg)))
                            UiUtils.putValue("SEND_KEY", viewModelData, 0)
                        }) {
                            this.sendSmsCode(
                                reqParams
                            )
                        }
                    // A null result keeps the earlier smsCodeResult, so its older requestId is
                    // still used. SMS_INFO_KEY is written even when the result is null.
                    if(newSmsCodeResult != null) {
                        this@BinPhoneNumberFragment.smsCodeResult = newSmsCodeResult
                    }
                    viewModelState.put("SMS_INFO_KEY", newSmsCodeResult)
                }
            }
        })
        getViewModelState()?.getLiveData("SEND_KEY")?.observe(viewLifecycleOwner, {
            // Runs on every SEND_KEY change. It hides idSendLayout and cancels any countdown
            // first, so an old loop stops writing the label.
            UiUtils.setVisibleOrGone(viewBinding.idSendLayout, false)
            checkJob?.cancel(null)
            checkJob = null
            // State 1 shows the same enabled look as 0, but the click listener ignores taps while
            // in it.
            if(it == 0 || it == 1) {
                viewBinding.idSendTv.setText(R.string.send_next_label)
                viewBinding.idSendTv.setTextColor(resources.getColor(com.vallelia.common.R.color.color_text_0))
                viewBinding.idSendLayout.setBgColor(resources.getColor(R.color.color_primary))
            } else if(it == 3) {
                viewBinding.idSendTv.setTextColor(resources.getColor(com.vallelia.common.R.color.color_text_5))
                viewBinding.idSendLayout.setBgColor(resources.getColor(R.color.color_primary_btn_disabled))
                // Counts down from 60 to 1, one second a step after a one-second pause, then moves
                // to state 2 so the label offers a resend. This takes about 61 seconds in all.
                checkJob = CoroutineLauncher.launch(lifecycleScope) {
                    delay(1000)
                    val maxCount = 60
                    for (i in 1..maxCount) {
                        // For i = 1 the label shows 60, and for i = 60 it shows 1.
                        viewBinding.idSendTv.setText(String.format(getString(R.string.send_again_time_label), (maxCount - i + 1).toString()))
                        delay(1000)
                    }
                    // Written through getViewModelState, so this observer runs again and shows the
                    // resend label.
                    getViewModelState()?.put("SEND_KEY", 2)
                }
            } else if(it == 2) {
                viewBinding.idSendTv.setTextColor(resources.getColor(com.vallelia.common.R.color.color_text_0))
                viewBinding.idSendTv.setText(R.string.send_again_label)
                viewBinding.idSendLayout.setBgColor(resources.getColor(R.color.color_primary))
            }
        })
        viewBinding.idSendTv.setOnClickListener {
            val sendState = UiUtils.getValueFrom<Int>("SEND_KEY", getViewModelState())
            // States 1 and 3, or a missing value, ignore the tap, so no second send starts while
            // one is running or counting down.
            if(sendState == 0 || sendState == 2) {
                getViewModelState()?.put("SEND_KEY", 1)
            }
        }
    }

    private fun checkRequest(one: String, two: String, three: String, four: String): Job {
        return CoroutineLauncher.launch(lifecycleScope) {
            val userState = phoneInfo
            val countryBean = userState?.countryBean
            val phone = userState?.phone
            // Each missing input returns without a call. The job still completes, so the caller's
            // join returns and checking is cleared.
            if(phone.isNullOrEmpty()) {
                return@launch
            }
            // Digits join in field order, so "1", "2", "3" and "4" give "1234".
            val smsCode = "$one$two$three$four"
            val countryCode = countryBean?.code
            if(countryCode.isNullOrEmpty()) {
                return@launch
            }
            val requestId = this@BinPhoneNumberFragment.smsCodeResult?.requestId
            if(requestId.isNullOrEmpty()) {
                return@launch
            }
            val area = countryBean!!.area!!
            val code = countryBean!!.code!!
            // Rereads the requestId that was checked for emptiness above.
            val requestId0 = smsCodeResult!!.requestId!!
            // A successful bind logs the session out and finishes the hosting activity; no failure
            // callback is passed here.
            UiUtils.callApi(UserApi::class.java, {
                LoginSessionStore.logout(requireActivity())
                requireActivity().finish()
            }) {
                val encPhone = c_2.C(phone)
                // The phone and code are joined by '#', then encoded and lowercased for the ph
                // field. For example, phone "5550100" and code "1234" give "5550100#1234".
                val loginPhone = "$phone#$smsCode"
                val loginPhoneMd5 = ByteEncoder.encode(loginPhone.toByteArray())
                    .lowercase(Locale.ROOT)
                // The SIM's country ISO is sent alongside the chosen country code.
                val simCountryCode: String = LocaleConstants.getSimCountryCode()
                val reqParams = PhoneLoginReqParams(phone = encPhone,
                    ph = loginPhoneMd5,
                    code = smsCode,
                    cr_uuid = requestId0,
                    area = area,
                    countryCode = code,
                    sim_country_iso = simCountryCode)
                this.bindPhone(reqParams)
            }
        }
    }

    companion object {
        /** CodeInputWatcher's call: submits the code once all four digits are typed. */
        fun checkRequest(fragment: BinPhoneNumberFragment) = fragment.checkRequest()

        /**
         * Shows the number that the code goes to, through the page's phone observer (which also
         * hands on the send that the page was opened with); the placeholder stands while there is
         * no number.
         */
        fun setPhoneNumberView(binding: FgmBindPhoneNumberBinding, phoneInfo: PhoneInfo?, placeholder: Int) {
            // findFragment walks up from the binding's root view and throws IllegalStateException
            // if that view isn't inside a BinPhoneNumberFragment.
            if (phoneInfo?.phone == null) binding.idSendPhoneTv.setText(placeholder)
            else MultiCaseObserver(binding, binding.root.findFragment<BinPhoneNumberFragment>(), 0).onChanged(phoneInfo)
        }
    }

}

/**
 * The phone observer reaches setPhoneNumberView through this alias, and both names refer to the
 * same class.
 */
typealias BindPhoneNumberFragment = BinPhoneNumberFragment
