/*
 * Final subclass of BillingListener that adds nothing, taking all behavior from its parent.
 */
package com.calnonia.main.base.applife;

import xb.BillingListener;

public final class AppLifecycleBase extends BillingListener {
}
