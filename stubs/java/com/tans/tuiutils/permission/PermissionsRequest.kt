// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: runtime permission
// requests as suspend calls.
package com.tans.tuiutils.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private val requestKeys = AtomicInteger()

/** Asks for the permissions not yet granted; true once all of them are granted. */
suspend fun FragmentActivity.permissionsRequestSimplify(vararg permissions: String): Boolean {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) return true
    return suspendCancellableCoroutine { cont ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activityResultRegistry.register(
            "tuiutils_permissions_${requestKeys.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (cont.isActive) cont.resume(missing.all { result[it] == true })
        }
        cont.invokeOnCancellation { launcher?.unregister() }
        launcher.launch(missing.toTypedArray())
    }
}

suspend fun Fragment.permissionsRequestSimplify(vararg permissions: String): Boolean =
    requireActivity().permissionsRequestSimplify(*permissions)
