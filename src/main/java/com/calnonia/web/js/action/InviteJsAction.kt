/*
 * Handles a web page's invite request. parseJson stores the invite payload, and onAction builds a
 * deep link carrying the invite code, Base64-encodes it into an AppsFlyer invite-link request, and
 * shows a loading popup while the link is generated. The generated URL arrives later through a
 * LiveData that InviteActionCallback observes together with the popup and context. parseJson
 * should run before onAction, or the invite code falls back to an empty string.
 */
package com.calnonia.web.js.action

import android.util.Base64
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.appsflyer.share.ShareInviteHelper
import com.google.gson.Gson
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.showLoading
import com.calnonia.main.popup.loading.LoadingPopup
import com.calnonia.web.js.action.base.BaseJsAction
import com.vallelia.common.app.AppContext
import app.deeplink.LinkResponseListener
import jsbridge.IWebJsCallback

class InviteJsAction(webView: WebView, iWebJsCb: IWebJsCallback) :
    BaseJsAction(webView, iWebJsCb) {

    var inviteUserModel: JSInviteUserModel? = null

    override fun parseJson(json: String) {
        inviteUserModel =
            if (json.isEmpty() || json.isBlank())
                null
            else Gson().fromJson(json, JSInviteUserModel::class.java)
    }

    override fun onAction() {

        val context = mWebView.get()?.context

        if (context == null) return

        // A missing model, missing data or missing code all give an empty invite_code parameter
        // rather than aborting.
        val inviteCode = inviteUserModel?.data?.inviteCode ?: ""

        val deepLinkValue =
            "lularty://app?pname=invitecode&invite_code=$inviteCode&invite_type=1"


        val loadingPopup: LoadingPopup = ActivityStack.showLoading(context, null)

        val shareUrlLiveData = MutableLiveData<String?>()

        ShareInviteHelper.generateInviteUrl(AppContext.application!!)
            .addParameter(
                "deep_link_value", Base64.encodeToString(deepLinkValue.toByteArray(), Base64.NO_WRAP)
            )
            .addParameter("af_dp", "aflularty://app")
            .generateLink(
                AppContext.application!!, LinkResponseListener(shareUrlLiveData)
            )

        val inviteActionCallback = InviteActionCallback(
            loadingPopup = loadingPopup,
            context,
            inviteJsAction = this
        )

        // observeForever needs no lifecycle owner, so the URL that LinkResponseListener posts
        // reaches the callback whatever the state of the current screen.
        shareUrlLiveData.observeForever(Observer(inviteActionCallback))
    }
}
