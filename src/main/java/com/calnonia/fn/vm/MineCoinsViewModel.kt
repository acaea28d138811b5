/*
 * Backs a currency balance screen with LiveData fields and coroutine requests. Each internal
 * mutable field is also published under a second name that points to the same object. Most public
 * methods launch a coroutine on viewModelScope and pass this view model to a top-level request
 * function. getUserDetail goes through UserDetailStore instead. The page counter is reset to 0 on
 * a pull-down refresh, and pageSize is 20.
 */
package com.calnonia.fn.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.launchCoroutine
import com.calnonia.fn.bean.CurrencyShowEnterBean
import com.calnonia.fn.bean.CurrencyUserListBean
import com.calnonia.fn.bean.TransEntranceBean
import com.calnonia.login.user.UserDetailStore
import com.calnonia.user.UserDetail

/**
 * 宝石余额
 */
class MineCoinsViewModel : ViewModel() {


    /**
     * 币种列表
     */
    internal val mutableCurrencyUsers = MutableLiveData<CurrencyShowEnterBean?>()
    /**
     * This is the same MutableLiveData instance, not a read-only copy, so a write through either
     * name reaches every observer of both.
     */
    val currencyUsers = mutableCurrencyUsers

    /**
     * 币种对应的渠道列表
     */
    internal val mutableCurrencyShowEnter = MutableLiveData<TransEntranceBean?>()
    @JvmField
    val currencyShowEnter = mutableCurrencyShowEnter

    /**
     * 转换入口信息
     */
    internal val mutableTransEntrance = MutableLiveData<Pair<Boolean, CurrencyUserListBean?>>()
    @JvmField
    val transEntrance = mutableTransEntrance

    /**
     * 充值前置结构
     */
    internal val mutablePriorCheck = MutableLiveData<Int>()
    val priorCheck = mutablePriorCheck

    /**
     * 支付接口返回的结果
     */
    internal val mutablePaymentConfirm = MutableLiveData<UserDetail?>()
    val paymentConfirm = mutablePaymentConfirm

    /**
     * 用户信息列表
     */
    internal val mutableUserDetail = MutableLiveData<Int>()
    val userDetail = mutableUserDetail

    /**
     * This class only ever resets it to 0. fetchCurrencyUserListRequest gets the view model, so it
     * can read page and pageSize.
     */
    internal var page = 0
    internal val pageSize = 20

    /**
     * 拉取用户币种列表
     */
    fun fetchCurrencyUserList(isDownPull: Boolean) {
        // The reset happens before the coroutine starts, so a pull-down request always sees page
        // 0.
        if (isDownPull) {
            page = 0
        }
        launchCoroutine(viewModelScope) {
            fetchCurrencyUserListRequest(this@MineCoinsViewModel, isDownPull)
        }
    }

    /**
     * 充值前置检测接口
     *
     * @param id 币种id
     * @param type 渠道id
     */
    fun financePriorCheck(id: Int, type: Int) {
        launchCoroutine(viewModelScope) {
            financePriorCheckRequest(this@MineCoinsViewModel, id, type)
        }
    }

    /**
     * 获取币种展示档案
     */
    fun getCurrencyShowEnter() {
        launchCoroutine(viewModelScope) {
            getCurrencyShowEnterRequest(this@MineCoinsViewModel)
        }
    }

    /**
     * 获取入口信息
     */
    fun getTransEntrance() {
        launchCoroutine(viewModelScope) {
            getTransEntranceRequest(this@MineCoinsViewModel)
        }
    }

    /**
     * 确认支付接口
     *
     * @param id 币种id
     * @param type 渠道id
     * @param encryptData 加密数据
     */
    fun paymentConfirm(id: Int, type: Int, encryptData: String) {
        launchCoroutine(viewModelScope) {
            // encryptData is forwarded unchanged to paymentConfirmRequest.
            paymentConfirmRequest(this@MineCoinsViewModel, id, type, encryptData)
        }
    }

    /**
     * 获取用户详情信息 刷新云钻信息
     *
     * @param uid 用户id
     */
    fun getUserDetail(uid: Int) {
        // The success handler is passed directly. The failure lambda builds onUserDetailError for
        // this view model and invokes it with the error it receives.
        UserDetailStore.getUserDetail(uid, viewModelScope, success = onUserDetailSuccess(this), failure = {
            onUserDetailError(this).invoke(it)
        })
    }

}
