/*
 * Queries and changes the Google account binding through UserApi calls launched from the view
 * model. A status query writes its result into the lazily created shared LiveData, while each bind
 * request returns a fresh LiveData that later receives one success flag and message pair.
 */
package com.calnonia.mine.vm

import androidx.lifecycle.MutableLiveData
import api.UserApi
import com.calnonia.auth.google.GoogleAuthResultBean as GoogleAuthResult
import com.calnonia.main.http.launchApiCallInViewModel
import com.calnonia.main.model.BindGoogleAccountReqBean
import com.calnonia.main.model.ThirdAccountBindStatusBean
import com.calnonia.main.viewmodel.BaseViewModel

/**
 * 账号管理页面ViewModel
 * 管理第三方账号绑定状态和绑定操作
 */
class AccountManagementViewModel : BaseViewModel() {

    // Google账号绑定状态
    val mGoogleBindStatus: Lazy<MutableLiveData<ThirdAccountBindStatusBean>> = lazy { MutableLiveData<ThirdAccountBindStatusBean>() }

    /**
     * 加载Google绑定状态
     */
    fun getGoogleBindStatus() {
        // This local LiveData is never returned, so only the shared status is observable; a failed
        // query leaves that status unchanged.
        val resultLiveData = MutableLiveData<ThirdAccountBindStatusBean>()
        launchApiCallInViewModel(
            apiClass = UserApi::class.java,
            apiCall = { it.getThirdAccountBindStatus("google") },
            onSuccess = {
                resultLiveData.value = it.data
                mGoogleBindStatus.value.value = it.data
            },
            onFailed = {
                resultLiveData.value = null
            }
        )
    }

    /**
     * 绑定Google账号
     */
    fun requestBindGoogle(account: GoogleAuthResult): MutableLiveData<Pair<Boolean, String>> {
      return MutableLiveData<Pair<Boolean, String>>().apply liveData@{
          // Missing Google fields are sent as empty strings, not null.
          val bindGoogleAccountReqBean = BindGoogleAccountReqBean(
              idToken = account.idToken ?: "",
              googleUserId = account.id ?: "",
              email = account.email ?: ""
          )
          launchApiCallInViewModel(
              apiClass = UserApi::class.java,
              apiCall = { it.bindGoogleAccount(bindGoogleAccountReqBean) },
              onSuccess = {
                  this@liveData.value = Pair(true, it.errorMsg ?: "")
              },
              onFailed = {
                  this@liveData.value = Pair(false, it.errorMsg ?: "")
              }
          )
      }
    }

    // Called forms of the members above.
    val googleBindStatus: MutableLiveData<ThirdAccountBindStatusBean> get() = mGoogleBindStatus.value

    val _googleBindStatus: MutableLiveData<ThirdAccountBindStatusBean> get() = googleBindStatus

    /**
     * These aliases forward unchanged to the members above.
     */
    fun loadGoogleBindStatus() = getGoogleBindStatus()

    fun bindGoogleAccount(account: GoogleAuthResult) = requestBindGoogle(account)
}
