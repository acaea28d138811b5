/*
 * Object that can be called as a function taking an optional Int-String pair;
 * LoginCountrySelView.showError calls it.
 */
package com.calnonia.login.ui.fgm.country

object PairObserver : (Pair<Int, String>?) -> Unit {

    override fun invoke(inv: Pair<Int, String>?) {
    }

}
