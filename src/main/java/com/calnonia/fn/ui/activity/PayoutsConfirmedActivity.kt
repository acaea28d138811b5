/*
 * Confirms a gold transfer to another user. It reads the recipient uid and amount from intent
 * extras, requests that user's details, and fills the recipient card when paymentConfirm delivers
 * a UserDetail. Confirm takes the uid from that loaded detail, shows a loading popup, builds a
 * code from sender, recipient and amount, and submits. The result comes back on userDetail: 0
 * refreshes the balance, toasts and closes; any other value only removes the popup.
 */
package com.calnonia.fn.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.PayoutsConfirm
import com.bumptech.glide.c_2
import com.calnonia.chr.ui.create.FunctionObserver
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.vm.MineCoinsViewModel
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.popup.loading.LoadingPopup
import com.calnonia.main.view.UidShowPage
import com.calnonia.user.UserDetail
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.ToastUtils2

class PayoutsConfirmedActivity: AppBaseActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun isChatroomStream(): Boolean = true

    private var uid = 0
    private var count = 0
    private var loadingPopup: LoadingPopup? = null

    val viewModel by lazy {
           ViewModelProvider(this).get(MineCoinsViewModel::class.java)
        }

    val mViewBinding: PayoutsConfirm by lazy {
        PayoutsConfirm.inflate(layoutInflater)
    }

    fun getBinding():PayoutsConfirm = mViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        // A missing extra leaves either value at 0, and the detail request below is still made
        // with that uid.
        uid = intent.getIntExtra("key_payment_uid", DEFAULT_VALUE)
        count = intent.getIntExtra("key_payment_count", DEFAULT_VALUE)

        viewModel.getUserDetail(uid)

        viewModel.paymentConfirm.observe(this, FunctionObserver({
            // Null deliveries are skipped; anything else is treated as the recipient's UserDetail.
            if (it == null)return@FunctionObserver
            it as UserDetail
            getBinding().run {
                usernameText.text = it.nick
                val idLevelInfo = it.userIdLevelInfo
                userIdView.bindUserId(
                    it.uid,
                    idLevelInfo?.premiumNum,
                    idLevelInfo?.level,
                    idLevelInfo?.changeColorLevel,
                    UidShowPage.DEFAULT)
                // The amount shown is the one passed in the intent, and this text is what confirm
                // later submits.
                coinInput.text = count.toString()
                ImageUtils.loadImage(ivPayAvatar, it.portrait)
                portraitFrame.setupHeadFrame(it.headFrame)
            }

        },21))

        getBinding().run {
            gbPayCancel.setDefaultDebounceClick {
                finish()
            }
            ivMyGoldCoinsBack.setDefaultDebounceClick {
                finish()
            }
            gbPayConfirm.setDefaultDebounceClick {
                // The uid comes from the loaded detail, not the intent. Until details arrive, or
                // if the uid is not positive, the tap does nothing.
                val uid = viewModel.paymentConfirm.value?.uid ?: DEFAULT_VALUE
                if (uid > DEFAULT_VALUE) {
                    loadingPopup = LoadingPopup.show(this@PayoutsConfirmedActivity)
                    val inputStr = getBinding().coinInput.text.toString()
                    // Signature over the transfer parameters
                    val code = c_2.D(
                        "uid=${LoginSessionStore.getLoginUid()}&to_uid=$uid&gold_num=${inputStr}&verify_code=&salt="
                    )
                    // The same coinInput text feeds both the code string and the submitted amount,
                    // so the two match.
                    viewModel.paymentConfirm(uid, getBinding().coinInput.text.toString().toInt(), code)
                }

            }
        }

        viewModel.userDetail.observe(this, FunctionObserver({
            // 0 means the transfer went through. The balance refresh is debounced by 500 ms before
            // the screen closes.
            if (it == DEFAULT_VALUE){
                FinanceBalanceManager.debounceReqBalance(500L)
                loadingPopup?.dismiss()
                ToastUtils2.show(getStringRes(R.string.common_payment_successful), null)
                this@PayoutsConfirmedActivity.finish()
            } else {
                // A refused payment: the view model has shown its message; the screen is free again.
                loadingPopup?.dismiss()
            }
        },21))
    }
}
