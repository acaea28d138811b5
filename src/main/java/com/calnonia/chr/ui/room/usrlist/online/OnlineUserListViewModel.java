package com.calnonia.chr.ui.room.usrlist.online;

import androidx.lifecycle.MutableLiveData;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class OnlineUserListViewModel extends BaseViewModel {
    /**
     * Raw, untyped holders, so observers receive Object and must cast posted values.
     */
    public final MutableLiveData<com.calnonia.chr.ui.room.usrlist.bean.OnlineUsrListRespBean> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Pair<Integer, String>> stateLiveData = new MutableLiveData<>();
}
