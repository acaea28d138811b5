/*
 * Once handed a store, subscribes the captured observer to the value under key, bound to the
 * captured lifecycle owner.
 */
package com.vallelia.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.vallelia.common.base.viewmodel.LiveDataStore

internal class ObserveOwnerLambda(
  private val key: String,
  private val lifecycleOwner: LifecycleOwner,
  private val observer: Observer<Any>,
) : (LiveDataStore?) -> Unit {
  /**
   * A null store is passed on to observeValue as is.
   */
  override fun invoke(store: LiveDataStore?) {
    UiUtils.observeValue<Any>(key, lifecycleOwner, store, false, observer)
  }
}
