package com.calnonia.login.ui.fgm.country;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.main.viewmodel.BaseViewModel;

/**
 * Both values start unset and stay empty until something sets them.
 */
public final class CountryViewModel extends BaseViewModel {

   public final MutableLiveData countries = new MutableLiveData();
   public final MutableLiveData selectedCountry = new MutableLiveData();

}
