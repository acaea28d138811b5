/*
 * Acts on the option index chosen in the picture dialog: 0 and 1 each make a different call on the
 * cover photo select support, and any other index does nothing.
 */
package com.calnonia.mine.fragment

internal class CoverPhotoPickCallback(private val fragment: UserEditFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        when (p1) {
            0 -> com.google.android.gms.internal.auth.d_2.l(fragment.userCoverPhotoSelectSupport)
            1 -> com.google.android.gms.internal.auth.d_2.m(fragment.userCoverPhotoSelectSupport)
        }
    }
}
