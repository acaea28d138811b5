package com.calnonia.main.base.applife

/** The app's listener of purchases, by the name FinanceObserver registers it under. */
typealias FinancePayListener = AppLifecycleBase
