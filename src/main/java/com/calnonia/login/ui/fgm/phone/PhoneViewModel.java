/*
 * View model for the phone screen; it adds nothing beyond the base class.
 */
package com.calnonia.login.ui.fgm.phone;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class PhoneViewModel extends BaseViewModel {



}
