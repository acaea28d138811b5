package com.calnonia.mine.fragment

import com.calnonia.mine.OnUnSelectListener
import com.calnonia.mine.UserRelationBinder

class UnSelectListener(private val fragment: UserRelationListFragment): OnUnSelectListener {

    /**
     * 从已选列表中移除该条目
     */
    override fun unselect(item: UserRelationBinder.DataWrapper) {
        // removeIf drops every entry equal to item, not just the first. The result is then saved
        // back so the stored selection matches.
        val selectList  = fragment.getSelectedList()
        val toUnSelect = { wrapper: UserRelationBinder.DataWrapper -> wrapper == item }
        selectList.removeIf(FunctionPredicate(toUnSelect))
        fragment.saveSelectedList(selectList)
    }
}
