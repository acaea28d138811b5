/*
 * Registers a new user's profile and reports the outcome as a true or false signal. onClickDone
 * sets loading and calls register, which wraps the fields in RegisterUserInfoReqParams and sends
 * them through updateRegisterUserInfo via NetCallHelper. Responses with data reach registerResult;
 * others, and the last callback, fill registerError with an error and message pair. signUpResult
 * merges both.
 */
package com.calnonia.signup.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.UserApi
import com.calnonia.login.user.Gender
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.viewmodel.BaseViewModel
import com.calnonia.user.RegisterUserInfo
import com.calnonia.user.RegisterUserInfoReqParams

class SignUpVM : BaseViewModel() {
    val registerResult = MutableLiveData<Any>()
    val registerError = MutableLiveData<kotlin.Pair<Any?, String>>()
    fun register(gender: Int, name: String, birthday: String, avatar: String) {
        val params = RegisterUserInfoReqParams(
            registerInfo = RegisterUserInfo(
                nick = name,
                birth = birthday,
                gender = gender,
                portrait = avatar
            )
        )
        NetCallHelper.launchApiCallInViewModel(
            this,
            UserApi::class.java, {
                it.updateRegisterUserInfo(params)
            }, {
                // A response counts as success only when its data is non-null; otherwise it is
                // reported exactly as the last callback reports it.
                if (it.data != null) {
                    registerResult.value = it.data!!
                } else {
                    registerError.value = it.dmError to it.errorMsg.orEmpty()
                }
            }, {
                registerError.value = it.dmError to it.errorMsg.orEmpty()
            }
        )
    }

    /** True while a registration is under way. */
    val loading = MutableLiveData<Boolean>()

    /** True once the profile is registered, false when registering failed. */
    val signUpResult = MediatorLiveData<Boolean>().apply {
        // Both sources clear loading before setting value, so observers of signUpResult already
        // see loading false.
        addSource(registerResult) {
            loading.value = false
            value = true
        }
        addSource(registerError) {
            loading.value = false
            value = false
        }
    }

    /** Registers the profile that the sign-up page filled in. */
    fun onClickDone(avatar: String, name: String, birthday: String, gender: Gender) {
        // Set before the call, so loading stays true until one of signUpResult's sources resets
        // it.
        loading.value = true
        register(gender.value, name, birthday, avatar)
    }
}
