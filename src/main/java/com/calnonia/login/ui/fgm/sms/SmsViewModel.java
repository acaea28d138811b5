/*
 * Exposes the SMS screen's state as four LiveData holders with no value until set. They hold the
 * send-code result, the countdown and the verification as Integer and String pairs, and an
 * SmsCodeResult error holder.
 */
package com.calnonia.login.ui.fgm.sms;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.login.api.PhoneLoginResult;
import com.calnonia.login.api.SmsCodeResult;
import com.calnonia.main.viewmodel.BaseViewModel;

import kotlin.Pair;

public final class SmsViewModel extends BaseViewModel {

   public final MutableLiveData<PhoneLoginResult> sendCodeState = new MutableLiveData<>();
   public final MutableLiveData<Pair<Integer, String>> countdown = new MutableLiveData<>();
   public final MutableLiveData<SmsCodeResult> errorMessage = new MutableLiveData<>();
   public final MutableLiveData<Pair<Integer, String>> verified = new MutableLiveData<>();

}
