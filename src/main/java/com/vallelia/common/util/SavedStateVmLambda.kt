/*
 * When invoked, resolves the captured view model's store using the local flag and passes it to
 * callOnCreate; the owner argument goes unused.
 */
package com.vallelia.common.util

import androidx.lifecycle.LifecycleOwner
import com.vallelia.common.base.viewmodel.LiveDataStore
import core.BaseViewModel

internal class SavedStateVmLambda(
  private val callOnCreate: (LiveDataStore?) -> Unit,
  private val viewmodel: BaseViewModel,
  private val local: Boolean,
) : (LifecycleOwner) -> Unit {
  override fun invoke(owner: LifecycleOwner) {
    callOnCreate(UiUtils.resolveStore(viewmodel, local))
  }
}
