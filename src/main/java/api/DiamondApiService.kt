package api

import com.calnonia.fn.bean.ApiExchangeReqParam
import com.calnonia.fn.bean.ApiWithdrawReqParam
import com.calnonia.fn.bean.CurrencyShowEnterBean
import com.calnonia.fn.bean.CurrencyUserListBean
import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.calnonia.fn.bean.FetchCurrencyUserListParam
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.bean.FinancePayCallbackParams
import com.calnonia.fn.bean.FinancePaymentParam
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorCheckBean
import com.calnonia.fn.bean.RechargeChannelBeanList
import com.calnonia.fn.bean.RechargeOrderCreateBean
import com.calnonia.fn.bean.RechargeOrderCreateParam
import com.calnonia.fn.bean.RechargeProductListBean
import com.calnonia.fn.bean.TransEntranceBean
import com.calnonia.fn.bean.WithdrawGearsListBean
import com.vallelia.common.network.ApiHost
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The finance service on FINANCE_HOST: balances, recharge, diamond exchange and withdrawal, and
 * gold-coin payouts. Callers name some calls twice; both names reach the same path.
 */
@ApiHost(host = "FINANCE_HOST")
interface DiamondApiService {

    @GET("/api/finance/balance")
    suspend fun getFinanceBalance(): BaseResponse<FinanceBalanceResult>

    @GET("/api/finance/balance")
    suspend fun getBalance(): BaseResponse<FinanceBalanceResult>

    @GET("/api/finance/recharge/channels")
    suspend fun getRechargeChannels(): BaseResponse<RechargeChannelBeanList>

    @GET("/api/finance/recharge/products")
    suspend fun getRechargeProducts(
        @Query("manner_id") mannerId: Int,
        @Query("sub_channel") subChannel: String
    ): BaseResponse<RechargeProductListBean>

    @POST("/api/finance/recharge/order")
    suspend fun createRechargeOrder(@Body param: RechargeOrderCreateParam): BaseResponse<RechargeOrderCreateBean>

    /** Google Play's purchase, handed to the server, which credits the order. */
    @POST("/api/finance/recharge/pay_callback")
    suspend fun payCallback(@Body param: FinancePayCallbackParams): BaseResponse<Any>

    @GET("/api/finance/exchange/config")
    suspend fun getExchangeConfig(): BaseResponse<ExchangeConfigRespBean>

    @GET("/api/finance/exchange/config")
    suspend fun exchangeConfig(): BaseResponse<ExchangeConfigRespBean>

    @POST("/api/finance/exchange")
    suspend fun exchange(@Body param: ApiExchangeReqParam): BaseResponse<Any>

    /** Checks an exchange, a withdrawal or a payout (check_type) before it is made. */
    @POST("/api/finance/prior_check")
    suspend fun preCheck(@Body param: FinancePriorCheckParams): BaseResponse<PriorCheckBean>

    @POST("/api/finance/prior_check")
    suspend fun priorCheck(@Body param: FinancePriorCheckParams): BaseResponse<PriorCheckBean>

    @GET("/api/finance/withdraw/gears")
    suspend fun withdrawGears(): BaseResponse<WithdrawGearsListBean>

    @POST("/api/finance/withdraw")
    suspend fun withdraw(@Body param: ApiWithdrawReqParam): BaseResponse<Any>

    /** Whether the payout (agent) entrance shows. */
    @GET("/api/finance/payout/show_enter")
    suspend fun currencyShowEnter(): BaseResponse<CurrencyShowEnterBean>

    /** Whether this user may pay out gold coins to others. */
    @GET("/api/finance/payout/entrance")
    suspend fun transEntrance(): BaseResponse<TransEntranceBean>

    /** The payout agents, a page at a time. */
    @POST("/api/finance/payout/agents")
    suspend fun fetchCurrencyUserList(@Body param: FetchCurrencyUserListParam): BaseResponse<CurrencyUserListBean>

    /** Pays gold coins out to another user. */
    @POST("/api/finance/payout")
    suspend fun paymentConfirm(@Body param: FinancePaymentParam): BaseResponse<Any>
}
