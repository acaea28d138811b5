/*
 * Accepts a gift id only when its Int-truncated value is absent from the list.
 */
package com.calnonia.gift

internal class SendGiftFilter(private val list: List<Int>) : (Long) -> Boolean {

    override fun invoke(giftId: Long): Boolean {
        return giftId.toInt() !in list
    }
}
