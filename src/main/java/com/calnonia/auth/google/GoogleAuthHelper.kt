/*
 * Runs sign-in for a FragmentActivity. login first signs out any account already signed in, so the
 * user can pick again, and then calls realSignIn. realSignIn passes the client's sign-in intent to
 * a headless GoogleSignInFragment, which launches it and gets the result through
 * ActivityResultHandler. The client and the fragment are created lazily on first use, so the
 * activity's fragment manager must be usable by then. checkPlayServices reports Play services
 * availability on its own, apart from sign-in.
 */
package com.calnonia.auth.google

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleAuthHelper(private val mActivity: FragmentActivity) {

    /** The activity that signs in. */
    val activity: FragmentActivity
        get() = mActivity

    /**
     * Used as the request code of the Play services error dialog in checkPlayServices.
     */
    val requestCode = 200 // what ever you want to use
    private val mGoogleSignInClient: GoogleSignInClient by lazy {
        // requestIdToken is what makes idToken non-null in the account that the success path
        // reads.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        GoogleSignIn.getClient(mActivity, options)
    }
    private val mAuthResultFragment: GoogleSignInFragment by lazy {
        getAuthResultFragment(mActivity.supportFragmentManager)
    }

    /**
     *
     * @param onSuccess Function1<GoogleAuthResultBean, Unit> 登录成功
     * @param onFail ((integer:Int,msg:String) -> Unit)登录失败
     */
    fun login(onSuccess: (GoogleAuthResultBean?) -> Unit, onFail: (Int,String) -> Unit, onCancel: () -> Unit){
        // A non-null last account means a session already exists. Signing out forces the account
        // chooser to appear again.
        if(GoogleSignIn.getLastSignedInAccount(mActivity) != null){
            //换个账号
            val canelAction = {
                realSignIn(onSuccess, onFail, onCancel)
            }
            // The complete listener runs whether sign-out succeeds or fails, so sign-in always
            // goes ahead.
            mGoogleSignInClient.signOut().addOnCompleteListener { canelAction() }
        }else{
            realSignIn(onSuccess, onFail, onCancel)
        }
    }



    /**
     * The fragment stores these callbacks and replaces any earlier ones, so only the latest call's
     * callbacks receive the result.
     */
    fun realSignIn(onSuccess: (GoogleAuthResultBean?) -> Unit, onFail: (Int,String) -> Unit, onCancel: () -> Unit) {
        val accountResolver = mAuthResultFragment

        val iSignInIntent = mGoogleSignInClient.signInIntent
        accountResolver.resolve(
            iSignInIntent,
            { onSuccess(it) },
            { integer, s -> onFail(integer, s) },
            { onCancel() }
        )
    }

    // Reuses the headless result fragment if it is already attached, otherwise adds a new one
    private fun getAuthResultFragment(fragmentManager: FragmentManager): GoogleSignInFragment {
        val tag = GoogleSignInFragment::class.java.simpleName
        // Looking up by the class's simple name as tag lets several helpers on one activity share
        // a single fragment.
        var authResultFragment = fragmentManager.findFragmentByTag(tag) as? GoogleSignInFragment
        if (authResultFragment == null) {
            authResultFragment = GoogleSignInFragment()
            // commitNow attaches the fragment at once, so its onCreate can register the launcher
            // before resolve launches.
            fragmentManager
                .beginTransaction()
                .add(authResultFragment, tag)
                .commitNow()
        }
        return authResultFragment
    }

    fun checkPlayServices() {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(mActivity)
        // This is called whatever code was just read. The dialog or toast below still uses that
        // earlier code.
        availability.makeGooglePlayServicesAvailable(mActivity)

        // Resolvable errors get the library's dialog, other non-success codes get a toast, and
        // SUCCESS shows nothing.
        if (availability.isUserResolvableError(resultCode)) {
            var errorDialog = availability.getErrorDialog(mActivity, resultCode, requestCode, null)
            errorDialog?.show()
        } else if (resultCode != ConnectionResult.SUCCESS) {
            Toast.makeText(
                mActivity,
                "Error: "+availability.getErrorString(resultCode),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
