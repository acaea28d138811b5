package com.calnonia.mine.fragment

import android.view.View

/*
 * The about page's click handlers, as its views take them.
 */
fun backClickHandler(fragment: AboutUsFragment): (View) -> Unit = AboutUsCloseClick(fragment)

fun privacyClickHandler(fragment: AboutUsFragment): (View) -> Unit = AboutUsPrivacyClick(fragment)

fun userAgreementClickHandler(fragment: AboutUsFragment): (View) -> Unit = AboutUsUserAgreementClick(fragment)

/** The version row opens the app's store page, where a newer version can be had. */
val versionClickHandler: (View) -> Unit get() = AboutUsRateClick
