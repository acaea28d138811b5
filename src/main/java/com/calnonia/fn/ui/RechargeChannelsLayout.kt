/*
 * Shows a recharge panel that loads payment channels, the products of the chosen channel and the
 * user's gold balance, then starts a purchase through Google Play Billing. The view is its own
 * LifecycleOwner: window attach and detach drive a LifecycleRegistry, and that lifecycle scopes
 * every coroutine and LiveData observer created in initLayout. Selection state flows through two
 * LiveData fields. The channel list sets channelLiveData, whose observer loads products and clears
 * productLiveData, and the productLiveData observer enables or greys the confirm button. Confirm
 * creates a server order, then queries Play product details for the product id the order returns.
 */
package com.calnonia.fn.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.camera.camera2.internal.n0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.showLoading
import com.calnonia.flavors.gpay.mng.GooglePayManager
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.bean.RechargeChannelBean
import com.calnonia.fn.bean.RechargeChannelBeanList
import com.calnonia.fn.bean.RechargeOrderCreateBean
import com.calnonia.fn.bean.RechargeOrderCreateParam
import com.calnonia.fn.bean.RechargeProductBean
import com.calnonia.fn.bean.RechargeProductListBean
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.ui.adapter.RechargeChannelAdapter
import com.calnonia.fn.ui.adapter.RechargeChannelDelegation
import com.calnonia.fn.ui.adapter.RechargeProductAdapter
import com.calnonia.fn.ui.adapter.RechargeProductDelegate
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.view.GridItemDecoration
import api.DiamondApiService
import config.FontResultCallback
import app.binding.LayoutRechargeChannelsBinding
import kotlinx.coroutines.launch
import parcel2.RechargeChannelThirtyOne

class RechargeChannelsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), LifecycleOwner {
    companion object {
        /**
         * Response code that counts as success; any other dmError leads to the error toast after
         * an order request.
         */
        const val DEFAULT_CODE = 0

        /** The layout's posted set-up (initLayout), as the merged task runs it. */
        @JvmStatic
        fun refresh(layout: RechargeChannelsLayout) = layout.initLayout()
    }

    //渠道adapter
    private val mRechargeChannelAdapter: RechargeChannelAdapter by lazy { RechargeChannelAdapter() }

    //支付项adapter
    private val mRechargeProductAdapter: RechargeProductAdapter by lazy { RechargeProductAdapter() }

    //支付渠道值
    val channelLiveData = MutableLiveData<RechargeChannelBean>()

    //支付商品值
    val productLiveData = MutableLiveData<RechargeProductBean?>()

    /**
     * Read once, when the posted initLayout runs; a value of 2 skips all balance loading, so
     * setType(2) must be called before that runnable executes.
     */
    private var rechargeType = 1

    //关闭支付
    var closeRecharge: (() -> Unit)? = null
    /**
     * Inflated during construction with this view as parent, before the init block, so every
     * binding child exists by the time initLayout runs.
     */
    private val binding: LayoutRechargeChannelsBinding? = LayoutRechargeChannelsBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    init {
        // Posting defers set-up until construction has finished, so lifecycleRegistry (declared
        // below) is already initialized; for a view not yet attached, the runnable waits until
        // attach has moved the lifecycle to RESUMED.
        post {
            initLayout()
        }
    }

    /**
     * Owner of the lifecycle behind lifecycleScope and every observe(this, ...) call in this
     * class.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reaching RESUMED makes the registered LiveData observers active, since LiveData only
        // delivers at STARTED or above.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }
    override fun onDetachedFromWindow() {
        // Moved to DESTROYED before super, so observers are removed and lifecycleScope coroutines
        // are cancelled as the view leaves the window.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }

    /**
     * Only called when the view is inflated from XML; a view built in code stays INITIALIZED until
     * it is attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 在这里可以访问到已经加载的视图
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }


    //初始化UI
    private fun initLayout() {
        orientation = VERTICAL
        // Underlines the help text and opens help and feedback on the current activity; a tap is
        // dropped when no activity is current.
        binding?.tvRechargeHelpTips?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setDebounceClick(500L) {
                val activity = AppContext.currentActivity() ?: return@setDebounceClick
                NavigationUtil.startHelpAndFeedback(activity)
            }
        }

        binding?.rvRechargeProduct?.apply {
            // Products are laid out three per row, with 10dp passed to the item decoration.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridItemDecoration(0, 10.dpToPxInt(), false))
            // The delegate gets this view as lifecycle owner plus productLiveData; a tapped
            // product is written back to productLiveData, which drives the confirm button state.
            mRechargeProductAdapter.register(
                RechargeProductBean::class.java,
                RechargeProductDelegate(this@RechargeChannelsLayout, productLiveData) {
                    productLiveData.value = it
                })
            adapter = mRechargeProductAdapter
        }

        // Nothing happens if no closeRecharge callback has been set.
        binding?.ivCloseRecharge?.setOnClickListener { closeRecharge?.invoke() }

        binding?.tvConfirmRecharge?.apply {
            setDebounceClick(500) {
                // Both a channel and a product must be selected; if either is missing the tap does
                // nothing.
                val rechargeChl = channelLiveData.value?.rechargeChl
                val productType = productLiveData.value
                if (rechargeChl != null && productType != null) {
                    // Only GOOGLE_PAY is handled; any other channel value falls through with no
                    // action.
                    when (rechargeChl) {
                        RechargeChannelThirtyOne.GOOGLE_PAY -> {
                            lifecycleScope.launch {
                                // The try/finally dismisses the loading popup on success, error,
                                // thrown exception or coroutine cancellation.
                                val loaddingPop = ActivityStack.showLoading(this@RechargeChannelsLayout.context, null, 6)
                                try {
                                // Creates the server order from the channel value and the selected
                                // product id; the returned bean carries the order id and the store
                                // product id to buy.
                                val response = NetworkClient
                                    .apiCall<DiamondApiService, RechargeOrderCreateBean?> {
                                        createRechargeOrder(
                                            RechargeOrderCreateParam(
                                                rechargeChl.value, productType.id, ""
                                            )
                                        )
                                    }
                                // Order data is used whenever it is present, whatever the dmError;
                                // without a current activity the purchase flow does not start.
                                response.data?.let { rechargeOrderCreateBean ->
                                    AppContext.currentActivity()?.let { activity ->
                                        val orderId = rechargeOrderCreateBean.orderId
                                        val productId = rechargeOrderCreateBean.productId
                                        LogUtils.w("GooglePayManager", "\u5546\u54c1\u8d2d\u4e70 By id: id = $productId")
                                        if (productId.isNotEmpty()) {
                                            // The single product id is wrapped in a list because
                                            // the query builder takes a product list.
                                            val productIds = listOf(productId)
                                            LogUtils.w("GooglePayManager", "\u5546\u54c1\u8d2d\u4e70 By ids: size=${productIds.size}")
                                            if (productIds.isNotEmpty()) {
                                                if (!GooglePayManager.billingClient.isReady) {
                                                    LogUtils.d(
                                                        "GooglePayManager",
                                                        "\u5546\u54c1\u8d2d\u4e70: \u5931\u8d25\uff0cGoogle\u652f\u4ed8\u670d\u52a1\u672a\u542f\u52a8"
                                                    )
                                                }
                                                //查询商品详情
                                                val productList = ArrayList<QueryProductDetailsParams.Product>()
                                                // Each id becomes an INAPP (one-time) product entry;
                                                // for example, id "x" yields one Product of type
                                                // INAPP.
                                                for (id in productIds) {
                                                    productList.add(
                                                        QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId(id)
                                                            .setProductType(BillingClient.ProductType.INAPP)
                                                            .build()
                                                    )
                                                }
                                                val params = QueryProductDetailsParams.newBuilder()
                                                    .setProductList(productList)
                                                    .build()
                                                // Product details are fetched asynchronously, and
                                                // the result goes to the n0_2 listener built with
                                                // the activity and the order id.
                                                GooglePayManager.billingClient.queryProductDetailsAsync(
                                                    params,
                                                    n0_2(activity, orderId, 24)
                                                )
                                            }
                                        }
                                    }
                                }
                                // Any code other than DEFAULT_CODE shows the server message as a
                                // toast, when the server sends one.
                                if (response.dmError != DEFAULT_CODE) {
                                    response.errorMsg?.let {
                                        ToastUtils2.showToast(it, this@RechargeChannelsLayout.context)
                                    }
                                }
                                } finally {
                                    loaddingPop.dismissSafely()
                                }
                            }
                        }
                    }
                }
            }
        }

        //设置渠道数据源
        channelLiveData.observe(this, { rechargeChannelBean: RechargeChannelBean ->
            lifecycleScope.launch {
                // Runs for every channel that is set, including the first one picked automatically
                // below, and loads that channel's products by mannerId and subChannel.
                val response = NetworkClient
                    .apiCall<DiamondApiService, RechargeProductListBean?> {
                        getRechargeProducts(
                            rechargeChannelBean.mannerId, rechargeChannelBean.subChannel
                        )
                    }
                // A response without payments leaves the previous product list on screen.
                response.data?.let { rechargeProductList ->
                    rechargeProductList.payments?.let {
                        mRechargeProductAdapter.items = it
                        mRechargeProductAdapter.notifyDataSetChanged()
                    }
                }
                // Cleared after every load attempt, so a product chosen under the previous channel
                // cannot be submitted with the new one; clearing it also greys the confirm button.
                productLiveData.value = null
            }
        })
        productLiveData.observe(this, { bean: RechargeProductBean? ->
            binding?.tvConfirmRecharge?.apply {
                // Selected state follows whether a product is chosen; for example, null gives
                // unselected with color_999999 text, and a product gives selected with white text.
                isSelected = bean != null
                setTextColor(
                    AppBaseApplication.instance.getColor(
                        if (isSelected) R.color.white
                        else com.vallelia.common.R.color.color_999999
                    )
                )
            }
        })

        // Two sources fill the same coin text, ongoing updates from FinanceBalanceManager and one
        // direct fetch at start-up; whichever arrives last is shown.
        if (2 != rechargeType) {
            FinanceBalanceManager.observeBalance(this) {
                binding?.run {
                    tvRechargeCoin.text = it.coinMap.gold.toString()
                }
            }
            lifecycleScope.launch {
                val balanceResponse =
                    NetworkClient.apiCall<DiamondApiService, FinanceBalanceResult?> {
                        getFinanceBalance()
                    }
                balanceResponse.data?.run {
                    binding?.tvRechargeCoin?.text = this.coinMap.gold.toString()
                }
            }
        }

        // Loads the channel list, keeps only GOOGLE_PAY entries and shows the channel area only
        // when at least one remains.
        lifecycleScope.launch {
            val channelResponse =
                NetworkClient.apiCall<DiamondApiService, RechargeChannelBeanList?> { getRechargeChannels() }
            channelResponse.data?.let {
                run closure@{
                    val rechargeChannelBeanList = it.channelLists
                    // A null or empty list, or one with no GOOGLE_PAY entry, returns early and
                    // leaves the channel area's visibility unchanged.
                    if (rechargeChannelBeanList.isNullOrEmpty()) return@closure
                    val filterLists = ArrayList<RechargeChannelBean>()
                    rechargeChannelBeanList.forEach { item ->
                        if (item.rechargeChl == RechargeChannelThirtyOne.GOOGLE_PAY) {
                            filterLists.add(item)
                        }
                    }
                    if (filterLists.isEmpty()) return@closure
                    binding?.rvRechargeChannels?.apply {
                        // The span count follows the filtered size; for example, one channel gives
                        // one column, and three channels give two columns with the 8dp and 13dp
                        // decoration added.
                        layoutManager =
                            if (filterLists.size <= 1) GridLayoutManager(
                                context,
                                1
                            ) else GridLayoutManager(context, 2)
                        if (filterLists.size > 1) {
                            addItemDecoration(
                                GridItemDecoration(
                                    (4 * 2).dpToPxInt(),
                                    13.dpToPxInt(),
                                    false
                                )
                            )
                        }
                        // Tapping a channel sets channelLiveData, which reloads the product list
                        // through the observer above.
                        mRechargeChannelAdapter.register(
                            RechargeChannelBean::class.java,
                            RechargeChannelDelegation(
                                this@RechargeChannelsLayout,
                                channelLiveData
                            ) {
                                channelLiveData.value = it
                            }
                        )
                        adapter = mRechargeChannelAdapter
                        mRechargeChannelAdapter.items = filterLists
                        mRechargeChannelAdapter.notifyDataSetChanged()
                        // Pre-selects the first channel, which triggers the first product load.
                        channelLiveData.value = filterLists[0]
                        binding?.clRechargeChannel?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Stores the type for initLayout and toggles the recharge group. Type 1 shows the group, and
     * shows the title unless FontResultCallback.shouldHideTitle() returns true. Type 2 hides the
     * group, and any other value only changes the stored type.
     */
    fun setType(type: Int) {
        rechargeType = type
        when (type) {
            1 -> {
                binding?.groupRecharge?.visibility = View.VISIBLE
                binding?.tvRechargeTitle?.visibility = if (FontResultCallback.shouldHideTitle()) View.GONE else View.VISIBLE
            }

            2 -> binding?.groupRecharge?.visibility = View.GONE
        }
    }
}
