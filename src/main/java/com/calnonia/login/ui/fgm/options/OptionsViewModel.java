/*
 * View model for the options screen, adding nothing to the base class.
 */
package com.calnonia.login.ui.fgm.options;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class OptionsViewModel extends BaseViewModel {



}
