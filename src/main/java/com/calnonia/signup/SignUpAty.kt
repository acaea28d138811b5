/*
 * Hosts the sign-up screen. It inflates the layout and sets it as content, then hands the binding
 * and view model to a SignUpView. During onCreate it calls that view's setup steps in order, and
 * on destroy it detaches the configuration observer the view registered.
 */
package com.calnonia.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.SignUpBinding
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.signup.vm.SignUpVM

class SignUpAty() : AppBaseActivity() {
    companion object {
        /** Opens sign-up; from a context that is no activity, in a new task. */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SignUpAty::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewBinding: SignUpBinding by lazy {
        SignUpBinding.inflate(layoutInflater)
    }

    private val viewModel: SignUpVM by viewModels()

    private val contentView: SignUpView by lazy {
        SignUpView(this, viewModel, viewBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root must be content before SignUpView touches its views; the lazy SignUpView is
        // built at its first access just below.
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
        // Removes configuration observers owned by this activity, which is where
        // SignUpView.initObserver registered its observer.
        GlobalConfigManager.configData.removeObservers(contentView.aty)
    }
}
