/*
 * A success callback that hands the received UserDetail to mutablePaymentConfirm through
 * postValue, the counterpart of the error handler's null.
 */
package com.calnonia.fn.vm

import com.calnonia.user.UserDetail

internal class UserDetailSuccessHandler(private val viewModel: MineCoinsViewModel) :
    (UserDetail) -> Unit {
    override fun invoke(it: UserDetail) {
        viewModel.mutablePaymentConfirm.postValue(
            it
        )
    }

}
