package chatroom.ctb

import com.calnonia.chr.ui.room.usrlist.bean.ContributeItem

/**
 * Every field defaults to null, so callers may supply any subset.
 */
data class ChatroomCtbDataWrapper(
        val topList: MutableList<ContributeItem>? = null,
        val item: ContributeItem? = null,
        val itemSort: Int? = null
) {
    /** A row of the list, at its 1-based place (kept as itemSort). */
    constructor(item: ContributeItem?, index: Int?) : this(null, item, index)
}
