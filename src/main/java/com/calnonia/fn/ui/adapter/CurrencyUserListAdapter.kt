/*
 * Fills each row from the adapter's items with the user's portrait, country flag, nick and payment
 * text, and wires two taps. Tapping the portrait opens UserInfoActivity for that uid, and tapping
 * the second icon opens the message screen through NavigationUtil. createViewHolder builds rows
 * from CurrencyItemBinding, and onBindViewHolder fills them. Both taps look up the current
 * activity through AppContext when the tap happens and do nothing if there is none.
 */
package com.calnonia.fn.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CurrencyItemBinding
import com.calnonia.fn.bean.CurrencyUserBean
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.widget.BaseRecyclerAdapter

class CurrencyUserListAdapter(context: Context) :
    BaseRecyclerAdapter<CurrencyUserBean, CurrencyUserViewHolder>(context) {
    override fun createViewHolder(parent: ViewGroup): CurrencyUserViewHolder {
        return CurrencyUserViewHolder(
            CurrencyItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CurrencyUserViewHolder, position: Int) {
        // A position outside items gives null, and the bind returns early, so the holder keeps
        // whatever it showed before.
        val uiData = if (position in items.indices) items[position] else null
        uiData ?: return
        holder.viewBinding.run {
            // Resets the portrait to the default drawable before loadImage, so a row reused from
            // another user starts from the placeholder.
            ivCurrency.setImageResource(R.drawable.ic_user_portrait)
            ImageUtils.loadImage(ivCurrency, uiData.portrait)
            ImageUtils.loadImage(ivCountryFlag, uiData.countryFlag)
            currencyText.text = uiData.nick
            currencyDescText.text = uiData.payment
            //点击用户头像，跳转用户信息页
            ivCurrency.setDefaultDebounceClick {
                val context = AppContext.currentActivity() ?: return@setDefaultDebounceClick
                context.startActivity(Intent(context, UserInfoActivity::class.java).apply {
                    // uid is converted with toLong(). The extra key is a plain string literal that
                    // the receiving screen must match exactly.
                    putExtra("user_info_state_key", UserInfoState(uiData.uid.toLong(), null))
                })
            }
            //当前登录用户自己不显示该入口
            ivCurrencyContinuation.visibility = if (uiData.uid == LoginSessionStore.getLoginUid()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            ivCurrencyContinuation.setDefaultDebounceClick {
                AppContext.currentActivity()?.run {
                    NavigationUtil.startMessageActivity(this, uiData.uid.toLong(), null, null)
                }
            }
        }
    }
}
