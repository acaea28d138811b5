/*
 * Holds the country screen's observable state: the country list and the selected country as an
 * Integer and String pair, both starting with no value.
 */
package com.calnonia.login.ui.fgm.country;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.login.api.CountryBean;
import com.calnonia.main.viewmodel.BaseViewModel;

import java.util.List;

import kotlin.Pair;

public final class CountryViewModel extends BaseViewModel {

   public final MutableLiveData<List<CountryBean>> countries = new MutableLiveData<>();
   public final MutableLiveData<Pair<Integer, String>> selectedCountry = new MutableLiveData<>();

}
