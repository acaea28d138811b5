package com.calnonia.home.vm;

import com.calnonia.main.viewmodel.BaseViewModel;

/**
 * 首页 ViewModel
 */
public final class HomeViewModel extends BaseViewModel {



}
