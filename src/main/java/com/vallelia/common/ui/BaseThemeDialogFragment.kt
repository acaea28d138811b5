/*
 * Sets up a full-screen, transparent dialog with no title, whose layout comes from the layout id a
 * subclass supplies. onCreateDialog and onStart both size the window to match its parent. Each
 * configuration change increments a LiveData counter, and the observer registered in onViewCreated
 * calls refreshDialog whenever the counter updates. The fragment also acts as its own lifecycle
 * owner, with a scope from CoroutineLauncher, a fragment-scoped NormalViewModel and the activity's
 * fragment manager.
 */
package com.vallelia.common.ui

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.vallelia.common.base.viewmodel.NormalViewModel
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import core.ActivityHost
import core.BaseViewModel

abstract class BaseThemeDialogFragment : DialogFragment(), InflaterProvider, ActivityHost {


    final override fun getLifecycleOwner(): LifecycleOwner = this

    open fun getWindowAnimations() = android.R.style.Animation_InputMethod

    final override val coroutineScope: CoroutineScope
        get() = CoroutineLauncher.scopeOf(this)

    private val normalViewModel: NormalViewModel by viewModels()

    final override fun getViewModel(): BaseViewModel = normalViewModel

    /**
     * The parameter is ignored, so callers always get the fragment's own layoutInflater.
     */
    final override fun wrapInflater(inflater: LayoutInflater?): LayoutInflater = layoutInflater


    open fun refreshDialog() {

    }

    /**
     * Starts at 0 and goes up by one per change, so after two rotations it holds 2.
     */
    val configChangeCount = MutableLiveData(0)

    abstract fun getLayoutId(): Int

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If the value is ever null, the count restarts at 1 instead of throwing.
        configChangeCount.value = configChangeCount.value?.plus(1) ?: 1
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateLayout(inflater, container)
    }

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    open fun inflateLayout(holderLayoutLayoutInflater: LayoutInflater, container: ViewGroup?): View =
        holderLayoutLayoutInflater.inflate(getLayoutId(), container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // The window only accepts requestFeature before any content is set, which is why this
            // runs here in onCreateDialog.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.attributes.windowAnimations = getWindowAnimations()
        }
        return dialog
    }


    override fun onStart() {
        super.onStart()
        //配置dialog
        val window = dialog?.window
        //那就自己新建一个吧
        val params = window?.attributes ?: WindowManager.LayoutParams()
        // MATCH_PARENT is applied again once the dialog starts. With no window, a new params
        // object is filled in but never applied.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers its current value once the observer becomes active, so refreshDialog
        // also runs once before any change happens.
        configChangeCount.observe(this) {
            refreshDialog()
        }
    }

    final override fun getHostFragmentManager(): FragmentManager {
        // requireActivity throws if the fragment is not attached.
        return requireActivity().supportFragmentManager
    }
}
