/*
 * Hosts a WebFragment full-screen in an activity and acts as the page-state and JS-callback target
 * the fragment calls into. initView reads an optional WebPageBean from the extras and adds the
 * fragment to the root container. It also shows the toolbar according to the shared WebAppParams
 * flag, which onDestroy resets to true. Back steps through WebView history first and finishes the
 * activity once none is left. Country selection opens a separate activity, and its answer is taken
 * from the event bus.
 */
package com.calnonia.web

import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.main.R
import com.calnonia.mine.CountrySelectActivity
import com.calnonia.web.base.BaseWebActivity
import com.calnonia.web.bean.WebPageBean
import com.calnonia.web.event.OnAfterCountrySelectEvent
import com.calnonia.web.utils.FragmentNavigator
import com.calnonia.web.utils.WebAppParams
import viewmodel.WebViewModel as WebPageViewModel
import jsbridge.IWebJsCallback
import webcontract.PageState

class WebActivity : BaseWebActivity(), IWebJsCallback, PageState {

    override fun getLayoutId() = R.layout.activity_web

    private val viewModel by viewModels<WebPageViewModel>()
    private var fragment: WebFragment? = null
    private var countryObserver: CountrySelectObserver? = null
    private var showTitle = true
    private val webParams = WebAppParams.instance

    override fun initView() {
        viewBinding.webViewToolbar.isVisible = webParams.showToolbar
        // With no extras or no bean under WEB_INTENT_PARAMS, data is null and is passed as is to
        // WebFragment.newInstance.
        val data = intent.extras?.let {
            BundleCompat.getParcelable(it, "WEB_INTENT_PARAMS", WebPageBean::class.java)
        }

        fragment = WebFragment.newInstance(data, this, this)
        fragment?.let {
            FragmentNavigator.addFragment(supportFragmentManager, it, R.id.root)
        }

        viewBinding.ivWebViewBack.setOnClickListener { onBackPressed() }
        // Reading the delegate creates the view model
        viewModel
        viewBinding.flTopContent.isVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to this activity are handed on to the hosted fragment.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // showToolbar lives in a shared singleton, so resetting it here keeps a hidden toolbar
        // from carrying over to the next web page opened.
        webParams.showToolbar = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With WebView history, back goes one page back and consumes the key. Without history,
        // back finishes the activity. Any other key gets default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && fragment?.webView?.canGoBack() == true) {
            fragment?.webView?.let {
                if (it.canGoBack()) {
                    it.goBack()
                }
            }
            true
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun setToolbarVisible(visible: Boolean) {
        viewBinding.apply {
            statusBar.isVisible = visible
            webViewToolbar.isVisible = visible
            titleViewDivide.isVisible = visible
        }
    }

    override fun setTitle(title: String) {
        // Titles sent by the page are dropped after setShowTitle(false).
        if (showTitle) {
            viewBinding.tvWebViewTitle.text = title
        }
    }

    override fun onWebRequest(view: WebView, request: WebResourceRequest) {
    }

    override fun launchCountrySelect(callback: (Any?) -> Unit) {
        // CountrySelectObserver matches events on this fixed code and ignores events carrying any
        // other.
        val reqCode = 1577793123L
        // Removing the earlier observer first stops a repeated launch from leaving an old callback
        // registered alongside the new one.
        countryObserver?.let {
            LiveEventBus.get(OnAfterCountrySelectEvent::class.java).removeObserver(it)
        }

        countryObserver = CountrySelectObserver(0, reqCode, callback)
        // The activity is the lifecycle owner, so the subscription follows the activity's
        // lifecycle.
        countryObserver?.let { observer ->
            LiveEventBus.get(OnAfterCountrySelectEvent::class.java).observe(this, observer)
        }
        val intent = Intent(this, CountrySelectActivity::class.java)
        intent.putExtra("req_code", reqCode)
        // CountrySelectActivity receives req_code and this flag; the observer above waits for an
        // OnAfterCountrySelectEvent carrying the same code.
        intent.putExtra("CALLBACK_WITH_LIVE_DATA", true)
        startActivity(intent)
    }

    override fun setShowTitle(show: Boolean) {
        showTitle = show
    }

    override fun closeWeb() {
        finish()
    }
}
