/*
 * View model base that offers two LiveDataStore backends: savedHandler, over the SavedStateHandle
 * passed to the second constructor, and an in-memory LocalSavedHandler made on first use. With the
 * no-argument constructor, savedState and savedHandler stay unset, and reading them throws.
 */
package com.vallelia.common.base.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.vallelia.common.base.business.BusinessCreateCallback
import com.vallelia.common.base.business.BusinessHost
import com.vallelia.common.base.business.BusinessRegistry
import kotlinx.coroutines.CoroutineScope
import core.BaseViewModel

open class NormalViewModel: ViewModel, BusinessHost, BaseViewModel {

    lateinit var savedState: SavedStateHandle

    lateinit var savedHandler: SavedStateHandler

    /**
     * Made, and given this view model as its host, on the first findBusiness call.
     */
    private val business by lazy {
        BusinessRegistry().apply { onCreate(this@NormalViewModel) }
    }

    constructor(): super()

    constructor(savedStateHandle: SavedStateHandle) : super() {
        this.savedState = savedStateHandle
        this.savedHandler = SavedStateHandler(savedStateHandle)
    }

    val localSavedHandler: LiveDataStore by lazy {
        LocalSavedHandler()
    }

    /**
     * The local saved handler, as pages that post a result to their activity's view model name it.
     */
    val eventBus: LiveDataStore get() = localSavedHandler

    /**
     * Returns the same instance as localSavedHandler and eventBus.
     */
    val localSavedHandlerBox: LiveDataStore get() = localSavedHandler

    fun <T> findBusiness(clazz: Class<T>): T? {
        return business.getNext(clazz)
    }

    override fun getCoroutineScope(): CoroutineScope? {
        throw NullPointerException()
    }
}
