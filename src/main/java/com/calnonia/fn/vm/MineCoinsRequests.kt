/*
 * These forms map MineCoinsViewModel's request names onto its own members. Each suspending request
 * calls the matching load or run method of that view model with its arguments in the same order.
 * The two user-detail forms build a new handler bound to the view model on every call.
 */
package com.calnonia.fn.vm

// The requests and handlers under the names that MineCoinsViewModel calls them by.

internal suspend fun fetchCurrencyUserListRequest(viewModel: MineCoinsViewModel, isRefresh: Boolean) =
    viewModel.loadCurrencyUserList(isRefresh)

/**
 * toUid and goldNum are both Int, so a call that swaps them still compiles; they are passed on in
 * this order.
 */
internal suspend fun financePriorCheckRequest(viewModel: MineCoinsViewModel, toUid: Int, goldNum: Int) =
    viewModel.runFinancePriorCheck(toUid, goldNum)

internal suspend fun getCurrencyShowEnterRequest(viewModel: MineCoinsViewModel) = viewModel.runGetCurrencyShowEnter()

internal suspend fun getTransEntranceRequest(viewModel: MineCoinsViewModel) = viewModel.runGetTransEntrance()

/**
 * encryptData goes on as the third argument to runPaymentConfirm, unchanged.
 */
internal suspend fun paymentConfirmRequest(viewModel: MineCoinsViewModel, toUid: Int, goldNum: Int, encryptData: String) =
    viewModel.runPaymentConfirm(toUid, goldNum, encryptData)

/**
 * A new UserDetailSuccessHandler is made per call; the error form below does the same with its own
 * handler class.
 */
internal fun onUserDetailSuccess(viewModel: MineCoinsViewModel) = UserDetailSuccessHandler(viewModel)

internal fun onUserDetailError(viewModel: MineCoinsViewModel) = UserDetailErrorHandler(viewModel)
