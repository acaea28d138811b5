package com.vallelia.common.util

/** The toast helper, under the name that sign-up imports. */
typealias ToastUtil = ToastUtils2
