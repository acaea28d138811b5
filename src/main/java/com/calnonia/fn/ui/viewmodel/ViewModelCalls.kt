/*
 * These functions build the request lambdas and result callbacks that the diamond exchange and
 * withdraw view models hand to launchApiCallInViewModel. Each closes over what it needs: the
 * request parameters, the result LiveData or the view model. A request lambda runs only when the
 * launcher calls it with a DiamondApiService, and it returns that service's BaseResponse. The
 * success and failure callbacks then get that response. The exchange and pre-check callbacks see
 * the Boolean LiveData as one of nullable Boolean through an unchecked cast, which leaves the
 * object as it is, so the handlers write to the same LiveData the view model observes.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import api.DiamondApiService
import com.calnonia.fn.bean.ApiExchangeReqParam
import com.calnonia.fn.bean.ApiWithdrawReqParam
import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.network.BaseResponse

// The requests and callbacks under the names that DiamondExchangeCoinViewModel and
// DiamondWithdrawViewModel hand to launchApiCallInViewModel.

@Suppress("UNCHECKED_CAST")
private fun MutableLiveData<Boolean>.nullable() = this as MutableLiveData<Boolean?>

/**
 * Nothing is sent when this is called; exchangeCall runs with the captured requestBean only when
 * the returned lambda is invoked.
 */
internal fun reqExchangeCall(requestBean: ApiExchangeReqParam): suspend (DiamondApiService) -> BaseResponse<*> =
    { api -> exchangeCall(api, requestBean) }

/**
 * Success and failure for one request take the same resultLiveData, each passing it on, seen as
 * nullable, with the response.
 */
internal fun reqExchangeSuccess(resultLiveData: MutableLiveData<Boolean>): (BaseResponse<*>) -> Unit =
    { exchangeSuccess(resultLiveData.nullable(), it) }

internal fun reqExchangeFailure(resultLiveData: MutableLiveData<Boolean>): (BaseResponse<*>) -> Unit =
    { exchangeFailure(resultLiveData.nullable(), it) }

internal fun reqPreCheckCall(params: FinancePriorCheckParams): suspend (DiamondApiService) -> BaseResponse<PriorCheckBean> =
    { api -> preCheckCall(api, params) }

/**
 * This one does not build a lambda itself: it returns whatever withdrawPreCheckCall makes from the
 * params.
 */
internal fun reqPreCheckRequest(params: FinancePriorCheckParams) = withdrawPreCheckCall(params)

internal fun reqPreCheckSuccess(resultLiveData: MutableLiveData<Boolean>): (BaseResponse<PriorCheckBean>) -> Unit =
    { preCheckSuccess(resultLiveData.nullable(), it) }

internal fun reqPreCheckFailure(resultLiveData: MutableLiveData<Boolean>): (BaseResponse<PriorCheckBean>) -> Unit =
    { preCheckFailure(resultLiveData.nullable(), it) }

/**
 * The config request needs no parameters; only the service passed at launch goes to
 * exchangeConfigCall.
 */
internal fun requestGetExchangeConfigCall(): suspend (DiamondApiService) -> BaseResponse<ExchangeConfigRespBean> =
    { api -> exchangeConfigCall(api) }

/**
 * Config results go to the view model itself, not to a LiveData, for exchangeConfigSuccess or
 * exchangeConfigFailure to apply.
 */
internal fun requestGetExchangeConfigSuccess(viewModel: DiamondExchangeCoinViewModel): (BaseResponse<ExchangeConfigRespBean>) -> Unit =
    { exchangeConfigSuccess(viewModel, it) }

internal fun requestGetExchangeConfigFailure(viewModel: DiamondExchangeCoinViewModel): (BaseResponse<ExchangeConfigRespBean>) -> Unit =
    { exchangeConfigFailure(viewModel, it) }

/**
 * The withdraw gear and withdraw forms return what the withdraw functions build, unwrapped. Their
 * LiveData keeps its non-null Boolean type, with no cast.
 */
internal fun requestGetWithdrawGearsRequest() = withdrawGearsCall()

internal fun onWithdrawGearsSuccess(viewModel: DiamondWithdrawViewModel) = withdrawGearsSuccess(viewModel)

internal fun onWithdrawGearsError() = withdrawGearsFailure()

internal fun requestWithdrawRequest(requestBean: ApiWithdrawReqParam) = withdrawCall(requestBean)

internal fun requestWithdrawSuccess(resultLiveData: MutableLiveData<Boolean>) = withdrawSuccess(resultLiveData)

internal fun requestWithdrawFailure(resultLiveData: MutableLiveData<Boolean>) = withdrawFailure(resultLiveData)
