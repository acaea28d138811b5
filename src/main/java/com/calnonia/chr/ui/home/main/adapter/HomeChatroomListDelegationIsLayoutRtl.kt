/*
 * Singleton lambda that returns the result of isRtl() on each call.
 */
package com.calnonia.chr.ui.home.main.adapter

import com.vallelia.common.base.isRtl

internal object HomeChatroomListDelegationIsLayoutRtl : () -> Boolean {
    override fun invoke(): Boolean = isRtl()
}
