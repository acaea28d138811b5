/*
 * When invoked, fetches the activity-scoped NormalViewModel, resolves its store using the local
 * flag, and hands that store to callOnCreate.
 */
package com.vallelia.common.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel

internal class SavedStateActivityLambda(
  private val callOnCreate: (LiveDataStore?) -> Unit,
  private val activity: ComponentActivity,
  private val local: Boolean,
) : (LifecycleOwner) -> Unit {
  /**
   * The owner argument is ignored; the provider is always built from the captured activity.
   */
  override fun invoke(owner: LifecycleOwner) {
    callOnCreate(
      UiUtils.resolveStore(ViewModelProvider(owner = activity)[NormalViewModel::class.java], local))
  }
}
