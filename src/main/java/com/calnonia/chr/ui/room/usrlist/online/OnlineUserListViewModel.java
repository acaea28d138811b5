/*
 * View model that exposes two untyped LiveData holders, one for a list and one for a state, for
 * observers to watch.
 */
package com.calnonia.chr.ui.room.usrlist.online;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class OnlineUserListViewModel extends BaseViewModel {
    public final MutableLiveData listLiveData = new MutableLiveData();
    public final MutableLiveData stateLiveData = new MutableLiveData();
}
