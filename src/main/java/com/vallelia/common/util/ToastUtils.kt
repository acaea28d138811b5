package com.vallelia.common.util

/** ToastUtils2 under the name some callers use. */
typealias ToastUtils = ToastUtils2
