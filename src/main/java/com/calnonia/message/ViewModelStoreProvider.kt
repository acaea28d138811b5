/*
 * Supplies the activity's ViewModelStore, so view models created through it are kept in the
 * activity's store.
 */
package com.calnonia.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider<T: ComponentActivity>(
    private val activity : T
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
