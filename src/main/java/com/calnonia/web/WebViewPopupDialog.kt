/*
 * Shows a WebFragment in an XPopup bottom popup and acts as the page-state and JS-callback target,
 * like WebActivity. setWebPageBean must be called before onCreate, which creates the fragment and
 * adds it to the host FragmentActivity's fragment manager. Toolbar and title requests are ignored
 * here. Back steps through WebView history and then dismisses the popup, and closeWeb dismisses it
 * too.
 */
package com.calnonia.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.binding.PopupDialogWebViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.main.R
import com.calnonia.mine.CountrySelectActivity
import com.calnonia.web.bean.WebPageBean
import com.calnonia.web.event.OnAfterCountrySelectEvent
import com.calnonia.web.utils.FragmentNavigator
import com.vallelia.common.base.dpToPxInt
import com.lxj.xpopup.core.BottomPopupView
import jsbridge.IWebJsCallback
import webcontract.PageState

class WebViewPopupDialog(context: Context) : BottomPopupView(context), IWebJsCallback, PageState {

    private val viewBinding by lazy {
        PopupDialogWebViewBinding.bind(popupImplView)
    }
    private var fragment: WebFragment? = null
    private var countryObserver: CountrySelectObserver? = null
    private var pageBean: WebPageBean? = null

    fun setWebPageBean(configBean: WebPageBean) {
        pageBean = configBean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dialog_web_view
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getInternalFragmentNames(): ArrayList<String> {
        return arrayListOf<String>().apply { add(WebFragment::class.java.simpleName) }
    }

    override fun getPopupHeight(): Int {
        // Height is fixed at 500dp, converted to pixels for the display density.
        return 500.dpToPxInt()
    }

    override fun onCreate() {
        // pageBean stays null unless setWebPageBean was called before the popup was created.
        fragment = WebFragment.newInstance(pageBean, this, this)
        fragment?.let {
            // The cast needs the popup's context to be a FragmentActivity; any other context
            // throws ClassCastException here.
            FragmentNavigator.addFragment(
                (context as FragmentActivity).supportFragmentManager,
                it, R.id.root
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With WebView history, back goes one page back. Otherwise back dismisses the popup. Other
        // keys go to the default handler.
        return if (keyCode == KeyEvent.KEYCODE_BACK && fragment?.webView?.canGoBack() == true) {
            if (fragment?.webView?.canGoBack() == true) {
                fragment?.webView?.goBack()
            }
            true
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun setToolbarVisible(visible: Boolean) {
    }

    override fun setTitle(title: String) {
    }

    override fun setShowTitle(show: Boolean) {
    }

    override fun closeWeb() {
        dismiss()
    }

    override fun onWebRequest(view: WebView, request: WebResourceRequest) {
    }

    override fun launchCountrySelect(callback: (Any?) -> Unit) {
        // Uses the same fixed request code as WebActivity; variant 1 here versus 0 there tells the
        // two observers apart.
        val reqCode = 1577793123L
        countryObserver?.let {
            LiveEventBus.get(OnAfterCountrySelectEvent::class.java).removeObserver(it)
        }

        countryObserver = CountrySelectObserver(1, reqCode, callback)
        // The popup is the lifecycle owner, so the subscription follows the popup's lifecycle.
        countryObserver?.let { observer ->
            LiveEventBus.get(OnAfterCountrySelectEvent::class.java).observe(this, observer)
        }
        val intent = Intent(context, CountrySelectActivity::class.java)
        intent.putExtra("req_code", reqCode)
        intent.putExtra("CALLBACK_WITH_LIVE_DATA", true)
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
