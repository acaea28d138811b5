/*
 * When invoked, fetches the fragment-scoped NormalViewModel, resolves its store using the local
 * flag, and hands that store to callOnCreate.
 */
package com.vallelia.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel

internal class SavedStateFragmentLambda(
  private val callOnCreate: (LiveDataStore?) -> Unit,
  private val fragment: Fragment,
  private val local: Boolean,
) : (LifecycleOwner) -> Unit {
  /**
   * The owner argument is ignored; the provider is always built from the captured fragment.
   */
  override fun invoke(owner: LifecycleOwner) {
    callOnCreate(
      UiUtils.resolveStore(ViewModelProvider(owner = fragment)[NormalViewModel::class.java],
          local))
  }
}
