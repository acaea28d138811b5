package jsbridge

import com.calnonia.login.api.CountryBean

/**
 * What a page's JS actions ask of the screen that shows it (WebActivity, WebViewPopupDialog):
 * close it, show or hide its bars, pick a country.
 */
interface IWebJsCallback {

    fun closeWeb()

    fun setToolbarVisible(visible: Boolean)

    fun launchCountrySelect(callback: (Any?) -> Unit)

    /** js_toggle_action_bar: the status bar and toolbar shown or hidden. */
    fun onStatusBarSwitch(enable: Boolean) = setToolbarVisible(enable)

    /** js_request_choose_country: the country the user picks goes to [callback]. */
    fun pickCountry(callback: (CountryBean) -> Unit) = launchCountrySelect { callback(it as CountryBean) }
}
