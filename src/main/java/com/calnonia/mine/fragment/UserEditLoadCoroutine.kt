/*
 * Binds user details to the edit screen: takes the view model's user detail flow, maps it through
 * l_2, and collects it with a UserDetailBinder built from the binding and fragment.
 */
package com.calnonia.mine.fragment

import app.binding.UserEditBinding
import com.calnonia.user.UserDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class UserEditLoadCoroutine(
    private val fragment: UserEditFragment,
    private val viewBinding: UserEditBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val userDetailFlow = fragment.viewModel.userDetailFlow()
        // A null flow ends the coroutine with nothing bound.
        if (userDetailFlow != null) {
            val mapped: Flow<UserDetail> = androidx.datastore.core.l_2(userDetailFlow, 12)
            // collect suspends until the flow completes.
            mapped.collect(UserDetailBinder(viewBinding, fragment))
        }
    }
}
