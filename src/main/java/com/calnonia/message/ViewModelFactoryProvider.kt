/*
 * Supplies the activity's default ViewModel factory, read afresh on each invocation rather than
 * captured.
 */
package com.calnonia.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider<T : ComponentActivity>(
    private val activity : T
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
