/*
 * Once handed a store, subscribes the captured observer to the value under key, bound to the
 * captured activity's lifecycle.
 */
package com.vallelia.common.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.vallelia.common.base.viewmodel.LiveDataStore

internal class ObserveLocalActivityLambda(
  private val key: String,
  private val activity: ComponentActivity,
  private val observer: Observer<Any>,
) : (LiveDataStore?) -> Unit {
  /**
   * A null store is passed on to observeValue as is.
   */
  override fun invoke(store: LiveDataStore?) {
    UiUtils.observeValue<Any>(key, activity, store, false, observer)
  }
}
