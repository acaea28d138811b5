/*
 * Registers a payload binder on the wrapped adapter whenever invoked, passing both arguments
 * through unchanged.
 */
package com.vallelia.common.util

import android.view.View
import binding2.PayloadBindingAdapter

internal class AdapterBinderLambda(
  private val thisApply: PayloadBindingAdapter<Any>,
) : (Any, (Any, View, Int) -> Unit) -> Unit {
  override fun invoke(t: Any, u: (Any, View, Int) -> Unit) {
    thisApply.registerPayloadBinder(t, u)
  }
}
