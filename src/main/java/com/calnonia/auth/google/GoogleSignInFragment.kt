/*
 * Headless fragment that owns the launcher for sign-in results. onCreate registers the launcher
 * with ActivityResultHandler as type 0. resolve stores the three callbacks and then launches,
 * because the handler reads the callbacks when the result arrives. So resolve must come after
 * onCreate, and each call replaces the earlier callbacks.
 */
package com.calnonia.auth.google

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class GoogleSignInFragment : Fragment() {
    private lateinit var mResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Reading these before the first resolve throws UninitializedPropertyAccessException.
     */
    internal lateinit var mSignInSuccessCallback: (GoogleAuthResultBean?) -> Unit
    internal lateinit var mSignInFailCallback: (Int,String) -> Unit
    internal lateinit var mSignInCancelCallback: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen during creation, because the activity-result API rejects it
        // once the fragment is started.
        mResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )
    }

    fun resolve(
        intent: Intent,
        onSuccess: (GoogleAuthResultBean?) -> Unit,
        onFail: (Int,String) -> Unit,
        onCancel: () -> Unit
    ) {
        mSignInSuccessCallback = onSuccess
        mSignInFailCallback = onFail
        mSignInCancelCallback = onCancel
        mResultLauncher.launch(intent)
    }

    companion object {

        const val REQUEST_CODE = 0
    }
}
