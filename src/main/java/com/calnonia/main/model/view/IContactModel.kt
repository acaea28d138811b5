/*
 * Read-only contact properties that every Parcelable contact model must expose.
 */
package com.calnonia.main.model.view

import android.os.Parcelable

interface IContactModel : Parcelable {
    val chatType: Int
    val realContactBusType: Int
    val holderContactId: Long
    val holderUserId: Long
    val isOfficialMode:Boolean
}
