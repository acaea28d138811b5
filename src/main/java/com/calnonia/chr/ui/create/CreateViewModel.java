/*
 * Holds state for chatroom creation: two MutableLiveData fields, for loading and upload results,
 * and a mutable title.
 */
package com.calnonia.chr.ui.create;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class CreateViewModel extends BaseViewModel {
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData uploadResult = new MutableLiveData();
    public String title;
}
