/*
 * An abstract activity base that sets a shared web layout as its content, inflates the subclass
 * layout into that layout's content container and then calls initView. The binding is created
 * lazily, once, and exposed both as a method and as a property.
 */
package com.calnonia.web.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ActivityWebBaseBinding
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity

abstract class BaseWebActivity : AppBaseActivity() {
    private val mViewBinding by lazy { ActivityWebBaseBinding.inflate(layoutInflater) }
    fun getViewBinding() = mViewBinding

    /** The same binding, as a property. */
    val viewBinding: ActivityWebBaseBinding
        @JvmName("webViewBinding") get() = mViewBinding
    final override fun isChatroomStream(): Boolean {
        return true;
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getViewBinding().root)
        // This must follow setContentView, or fl_layout_content is not found. Passing it as root
        // attaches the subclass layout.
        LayoutInflater.from(this)
            .inflate(getLayoutId(), findViewById<ViewGroup>(R.id.fl_layout_content))
        initView()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

}
