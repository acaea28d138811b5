package com.vallelia.common.base.business

import androidx.lifecycle.SavedStateHandle
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel

/**
 * A piece of a view model's work. The view model's own registry creates each business class the
 * first time it is asked for, once, and hands it the host; a business reads the host's saved
 * state and local store.
 */
open class BusinessRegistry : BusinessCreateCallback {

    private var host: BusinessHost? = null

    /** The businesses created so far, by class name. */
    private val brothers by lazy(WrapBusinessBrotherBusiness2)

    val holderSavedStateHandler: SavedStateHandle?
        get() = (host as? NormalViewModel)?.savedState

    val holderLocalSavedStateHandle: LiveDataStore?
        get() = (host as? NormalViewModel)?.localSavedHandler

    override fun onCreate(host: BusinessHost) {
        this.host = host
    }

    /** The business of [clazz] for this host, created with its no-argument constructor. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getNext(clazz: Class<T>): T? {
        val host = host ?: return null
        return brothers.getOrPut(clazz.name) {
            (clazz.getDeclaredConstructor().newInstance() as BusinessCreateCallback).also { it.onCreate(host) }
        } as T
    }
}
