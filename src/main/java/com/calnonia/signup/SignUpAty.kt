package com.calnonia.signup

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.SignUpBinding
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.signup.vm.SignUpVM

class SignUpAty() : AppBaseActivity() {
    private val viewBinding: SignUpBinding by lazy {
        SignUpBinding.inflate(layoutInflater)
    }

    private val viewModel: SignUpVM by viewModels()

    private val contentView: SignUpView by lazy {
        SignUpView(this, viewModel, viewBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be the content view before SignUpView's setup steps run, because
        // they all act on this binding's views.
        setContentView(viewBinding.root)
        contentView.initView()
        contentView.initListener()
        contentView.initObserver()
        contentView.initData()
    }

    override fun isChatroomStream(): Boolean {
        return true
    }

    override fun isLightStatusBarEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the config observer that SignUpView registered on the global config data with this
        // activity as owner.
        GlobalConfigManager.configData.removeObservers(contentView.aty)
    }
}
