/*
 * Function object that builds a new, empty MultiTypeAdapter on every call.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import com.drakeet.multitype.MultiTypeAdapter

internal object ChatroomContributionListAdapterFactory : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

}
