/*
 * Shows a response's error message as a toast.
 */
package com.vallelia.common.util

import com.vallelia.common.network.BaseResponse

internal object ApiErrorToast : (BaseResponse<Any>) -> Unit {
  override fun invoke(it: BaseResponse<Any>) {
    // A null errorMsg returns early, so no toast is shown.
    ToastUtils2.show(it.errorMsg ?: return, null)
  }
}
