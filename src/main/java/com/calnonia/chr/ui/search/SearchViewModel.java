/*
 * View model that exposes a single untyped LiveData holder for results.
 */
package com.calnonia.chr.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class SearchViewModel extends BaseViewModel {
    public final MutableLiveData resultLiveData = new MutableLiveData();
}
