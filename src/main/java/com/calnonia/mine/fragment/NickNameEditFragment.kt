/*
 * Edit screen for the nickname. On view creation it binds the layout and prefills the input from
 * the USER_REQUEST_INFO_KEY request through UserInfoObserver kind 4. It then attaches the text
 * watcher and the back and done listeners, each built with the binding or the fragment and a kind
 * number. Saving goes through submitNick, which runs a NickNameEditSaveTask for this fragment.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.search.h_2
import com.calnonia.main.R
import com.vallelia.common.ui.BaseThemeFragment
import com.vallelia.common.util.UiUtils
import app.binding.FgmUserNickEditBinding
import androidx.fragment.app.FragmentActivity
import com.calnonia.main.model.UserUpdateRequest

typealias UserNickEditFragment = NickNameEditFragment

class NickNameEditFragment : BaseThemeFragment() {
    override fun getLayoutId(): Int = R.layout.fgm_user_nick_edit

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = FgmUserNickEditBinding.bind(view)
        UiUtils.observeValue("USER_REQUEST_INFO_KEY", this, viewModelData, false, UserInfoObserver(binding, 4))
        binding.nickNameInput.addTextChangedListener(h_2(binding, 7))
        binding.backLayout.setOnClickListener(ActivityFinishClickListener(this, 2))
        binding.doneView.setOnClickListener(EditClickListener(binding, this, 2))
    }
    suspend fun submitNick(nick: String, activity: FragmentActivity) = NickNameEditSaveTask(this, nick, activity).run()

    companion object {
        @JvmField
        val companion = ArgsKey(9, 0)

        // Creation is delegated to the ArgsKey held in companion, and the request is passed
        // through unchanged.
        fun newInstance(request: UserUpdateRequest?) = companion.newInstance(request)
    }
}
