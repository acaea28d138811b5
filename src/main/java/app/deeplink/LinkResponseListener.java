/*
 * Passes link-generation callbacks into a MutableLiveData. A generated link string is posted as
 * the value; on error the error text goes into a message and null is posted.
 */
package app.deeplink;

import androidx.lifecycle.MutableLiveData;

import com.appsflyer.share.LinkGenerator;
import com.google.android.gms.internal.play_billing.LogUtils;

public final class LinkResponseListener implements LinkGenerator.ResponseListener {
    public final MutableLiveData liveData;

    public LinkResponseListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(String s) {
        // postValue rather than setValue lets this callback run off the main thread.
        this.liveData.postValue(s);
    }

    @Override
    public final void onResponseError(String s) {
        String message = "创建邀请链接失败  " + s;
        LogUtils.i(message, "FlyerTracker");
        this.liveData.postValue(null);
    }
}
