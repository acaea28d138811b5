/*
 * An error callback that ignores its (code, message) pair and posts null to mutablePaymentConfirm.
 */
package com.calnonia.fn.vm

internal class UserDetailErrorHandler(private val viewModel: MineCoinsViewModel) :
    (Pair<Int, String>) -> Unit {
    override fun invoke(it: Pair<Int, String>) {
        viewModel.mutablePaymentConfirm.postValue(null)
    }

}
