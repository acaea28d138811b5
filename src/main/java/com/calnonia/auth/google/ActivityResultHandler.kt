/*
 * Routes an activity result to one of two targets, chosen by the integer type. Type 0 treats the
 * target as a GoogleSignInFragment: it reads the signed-in account from the result intent and
 * reports success, cancellation or failure through the fragment's stored callbacks. Any other type
 * treats the target as a ChatroomCreateViewBinder and applies a "pwd" extra to its view model and
 * views. Each branch casts the target, so a target that doesn't match its type throws
 * ClassCastException.
 */
package com.calnonia.auth.google

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.android.gms.tasks.Task
import com.calnonia.chr.ui.create.ChatroomCreateViewBinder
import com.calnonia.main.R
import com.vallelia.common.base.distributeUpgrade

/**
 * The type must match the target's class: 0 for GoogleSignInFragment, anything else for
 * ChatroomCreateViewBinder.
 */
class ActivityResultHandler(private val target: Any, private val type: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(type){
            0 -> {
                (target as GoogleSignInFragment).run {
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        // getResult with ApiException rethrows a failed task's ApiException, so
                        // the catch below receives its status code.
                        val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                        val googleAuthResultBean = GoogleAuthResultBean(account.idToken, account.id, account.displayName, account.photoUrl, account.email)
                        mSignInSuccessCallback(googleAuthResultBean)
                    } catch (e: ApiException) {
                        // Cancellation is split off so that callers get onCancel rather than
                        // onFail when the user backs out.
                        if(GoogleSignInStatusCodes.SIGN_IN_CANCELLED == e.statusCode){
                            mSignInCancelCallback()
                        }else{
                            // The fail callback receives both the numeric code and its readable
                            // name from GoogleSignInStatusCodes.
                            mSignInFailCallback(e.statusCode, GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
                        }
                    }
                }
            }
            else -> {
                (target as ChatroomCreateViewBinder).run {
                    val reqCode = result.resultCode
                    val pwd = result.data?.getStringExtra("pwd")

                    LogUtils.w("ChatroomCreateView", "resultCode=$reqCode, pwd=$pwd")
                    val viewModel = this.viewModel
                    val binding = this.binding
                    // Only RESULT_OK with a non-empty pwd keeps the password state. For example,
                    // RESULT_CANCELED, or RESULT_OK with "", falls to the else branch.
                    if(reqCode == Activity.RESULT_OK && !pwd.isNullOrEmpty()){
                        val tips = distributeUpgrade(R.string.chatroom_create_title_pwd_switch)
                        // For a pwd of 1234, the title shows the resource text followed by "
                        // (1234)".
                        binding.pwdTitleView.text = "${tips} (${pwd})"

                        viewModel.title = pwd
                    }else{
                        // Clears the title, turns the switch off and restores the plain text, so
                        // the model and the views agree again.
                        viewModel.title = null
                        binding.pwdSwitchView.isChecked = false
                        val tips = distributeUpgrade(R.string.chatroom_create_title_pwd_switch)
                        binding.pwdTitleView.text = tips
                    }
                }
            }
        }

    }
}
