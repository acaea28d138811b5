/*
 * Holds account fields copied on success; any of them may be null.
 */
package com.calnonia.auth.google

import android.net.Uri

data class GoogleAuthResultBean(
    val idToken:String?,
    val id:String?,
    val displayName:String?,
    val photoUrl:Uri?,
    val email:String?)
