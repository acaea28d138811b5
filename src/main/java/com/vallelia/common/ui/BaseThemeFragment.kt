/*
 * A base fragment that inflates the layout returned by getLayoutId through inflateView, which
 * subclasses may override. It exposes its NormalViewModel's saved-state stores only once the
 * lifecycle reaches CREATED. It counts configuration changes in LiveData so that onConfigChanged
 * runs on the view's lifecycle. As an ActivityHost it hands out its view model, itself as
 * lifecycle owner, a coroutine scope built from itself and the child fragment manager.
 */
package com.vallelia.common.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel
import core.ActivityHost
import core.BaseViewModel
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

abstract class BaseThemeFragment : Fragment(), InflaterProvider,
    ActivityHost {
    abstract fun getLayoutId(): Int

    /**
     * onConfigurationChanged increments this and onViewCreated observes it. Because it starts at
     * 0, the observer also fires once when the view first becomes active, not only after a real
     * change.
     */
    protected val configChangeCount = MutableLiveData(0)

    open fun onConfigChanged() {}
    private val viewModel: NormalViewModel by viewModels()

    val viewModelState: LiveDataStore? get() {
        // Null until the fragment reaches CREATED, so the lazily created view model is never
        // touched earlier.
        val state = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        return if (state) viewModel.localSavedHandler else null
    }

    /**
     * This uses the same CREATED gate as viewModelState but returns the view model's savedHandler
     * instead of localSavedHandler.
     */
    val viewModelData: LiveDataStore? get() {
        val state = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        return if (state) viewModel.savedHandler else null
    }

    override fun wrapInflater(inflater: LayoutInflater?): LayoutInflater {
        return inflater ?: layoutInflater
    }

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutId = getLayoutId()
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * This does nothing while the fragment is detached, because requireActivity would throw then.
     */
    fun finish() {
        if (activity == null) return
        requireActivity().finish()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLifecycleOwner(): LifecycleOwner = this

    override val coroutineScope: CoroutineScope get() = CoroutineLauncher.scopeOf(this)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configChangeCount.value = (configChangeCount.value ?: 0) + 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val delegateInflater: LayoutInflater = wrapInflater(inflater) ?: inflater
        return inflateView(delegateInflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configChangeCount.observe(viewLifecycleOwner) {
            onConfigChanged()
        }
    }

    /**
     * Hosted fragments go into the child manager rather than the activity's, so they are nested
     * under this fragment.
     */
    override fun getHostFragmentManager(): FragmentManager {
        return childFragmentManager
    }
}
