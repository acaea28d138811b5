/*
 * Keep-annotated data holder with a gift id, a quantity, receiver uids and a nullable room id.
 */
package com.calnonia.main.model.request

import androidx.annotation.Keep

@Keep
data class PayGiftOderRequest(
    val from_type:Int,
    val gift_id:Long,
    val num:Int,
    val receiver_uids:List<Long>,
    val room_id:String?
)
