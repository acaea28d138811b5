package com.calnonia.mine.fragment

import com.calnonia.mine.OnUnSelectListener
import com.calnonia.mine.UserRelationBinder
import com.calnonia.main.model.RelationAllListInfo

class UnSelectListener(val fragment: UserRelationListFragment): OnUnSelectListener {

    /**
     * 从已选列表中移除该条目
     */
    override fun unselect(item: UserRelationBinder.DataWrapper) {
        // removeIf drops every entry with the item's uid, not just the first. The result is then saved
        // back so the stored selection matches.
        val selectList  = UserRelationListFragment.getSelectedList(fragment)
        val toUnSelect = { info: RelationAllListInfo.RelationInnerInfo -> info.uid == item.item.uid }
        selectList.removeIf(toUnSelect)
        UserRelationListFragment.saveSelectedList(fragment, selectList)
    }

    /** The operate button follows or unfollows the row's user. */
    override fun showOperateDialog(binder: UserRelationBinder, item: RelationAllListInfo.RelationInnerInfo, position: Int) =
        UserRelationBinder.FollowClick3(binder, item, position).invoke(fragment.requireView())

    /** The checkbox chooses the row, or chooses it no more. */
    override fun switchChoose(binder: UserRelationBinder, item: UserRelationBinder.DataWrapper, position: Int) =
        UserRelationBinder.SelectClick6(item, binder, position).invoke(fragment.requireView())
}
