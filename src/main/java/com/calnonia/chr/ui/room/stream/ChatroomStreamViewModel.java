package com.calnonia.chr.ui.room.stream;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.calnonia.main.viewmodel.BaseViewModel;

import app.coroutine.CoroutineLauncher;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import kotlinx.coroutines.r0_2;

public final class ChatroomStreamViewModel extends BaseViewModel {
    public final MutableLiveData moreResult = new MutableLiveData();
    public int lastId;
    public final MutableLiveData streamList = new MutableLiveData();
    public final MutableLiveData giftList = new MutableLiveData();
    public final MutableLiveData rankList = new MutableLiveData();
    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Loads the next page from lastId. If it refuses, it posts the reason with the current id to
     * moreResult. setValue must run on the main thread, so call this method from there.
     */
    public final void loadMore() {
        int i = this.lastId;
        MutableLiveData mutableLiveData = this.moreResult;
        // For example, when lastId is 0 it posts (0, "lastId is invalid").
        if (i <= 0) {
            mutableLiveData.setValue(new Pair(Integer.valueOf(this.lastId), "lastId is invalid"));
            return;
        }
        AtomicBoolean atomicBoolean = this.loading;
        if (atomicBoolean.get()) {
            mutableLiveData.setValue(new Pair(Integer.valueOf(this.lastId), "is loading more"));
            return;
        }
        // The flag is set before launch. Later calls are refused until something clears it.
        atomicBoolean.set(true);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), r0_2.b, null, new ChatroomStreamViewModel$moreList$1(this, null), 2);
    }
}
