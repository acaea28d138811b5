/*
 * Resolves the owner on each call and returns its ViewModelStore, so the lookup waits until it is
 * needed.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserEditFragmentViewModelsStore2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
