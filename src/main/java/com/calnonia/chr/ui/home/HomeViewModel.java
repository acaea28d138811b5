/*
 * Empty subclass of BaseViewModel; all of its behaviour comes from the base class.
 */
package com.calnonia.chr.ui.home;

import com.calnonia.main.viewmodel.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
}
