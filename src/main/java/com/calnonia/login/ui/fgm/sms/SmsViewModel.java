package com.calnonia.login.ui.fgm.sms;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.main.viewmodel.BaseViewModel;

/**
 * All four start with no value, so observers receive nothing until one is set.
 */
public final class SmsViewModel extends BaseViewModel {

   public final MutableLiveData sendCodeState = new MutableLiveData();
   public final MutableLiveData countdown = new MutableLiveData();
   public final MutableLiveData errorMessage = new MutableLiveData();
   public final MutableLiveData verified = new MutableLiveData();

}
