/*
 * Once handed a store, subscribes the captured observer to the value under key, bound to the
 * captured fragment's lifecycle.
 */
package com.vallelia.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.vallelia.common.base.viewmodel.LiveDataStore

internal class ObserveLocalFragmentLambda(
  private val key: String,
  private val fragment: Fragment,
  private val observer: Observer<Any>,
) : (LiveDataStore?) -> Unit {
  /**
   * A null store is passed on to observeValue as is.
   */
  override fun invoke(store: LiveDataStore?) {
    UiUtils.observeValue<Any>(key, fragment, store, false, observer)
  }
}
