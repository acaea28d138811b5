package com.calnonia.imgsel.picture

import com.calnonia.main.R
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.ToastUtils
import com.vallelia.common.util.bean.PictureInfo

class PictureAdapter(
    private val engine: PictureDataEngine,
    private val selected: MutableList<PictureInfo>
) {
    private val maxCount = engine.maxCount
    private val listeners = LinkedHashSet<PictureEvent>()
    fun enableCheck(info: PictureInfo): Boolean {

        // At maxCount, only unselecting is allowed. Trying to add shows a toast with the limit and
        // returns false.
        if (selected.size >= maxCount && !info.isChoose) {
            val userAlbumMaxTip = String.format(
                AppContext.context!!.getString(R.string.user_select_albums_max_tip),
                maxCount
            )
            ToastUtils.showShort(userAlbumMaxTip, null)
            return false
        }

        // The return value tells whether the remove or add actually changed the list.
        val ins = if (info.isChoose) {
            selected.remove(info)
        } else {
            selected.add(info)
        }

        val listener = listeners
        // Listeners receive the count after the change.
        listener.forEach {
            it.onChooseChanged(selected.size, info.isChoose)
        }

        return ins
    }

}
