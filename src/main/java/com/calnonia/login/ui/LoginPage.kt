package com.calnonia.login.ui

import androidx.camera.core.impl.utils.executor.h_2

/** The login screen's pages, under the name that LoginOptionsView uses. */
typealias LoginPage = h_2
