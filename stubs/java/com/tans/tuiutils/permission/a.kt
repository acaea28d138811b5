// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: the permission request
// under the shrunk name the seat layout calls.
package com.tans.tuiutils.permission

import androidx.fragment.app.Fragment

object a {
    /** Asks for the permissions; true when all are granted. */
    suspend fun a(fragment: Fragment, permissions: Array<String>): Boolean =
        fragment.permissionsRequestSimplify(*permissions)
}
