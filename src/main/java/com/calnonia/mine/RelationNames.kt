package com.calnonia.mine

import com.calnonia.main.model.RelationAllListInfo

/** What a relation row's buttons ask of its list; each does nothing unless the list takes it on. */
interface BinderCallback {

    /** The row is chosen no more. */
    fun unselect(item: UserRelationBinder.DataWrapper) {}

    /** The row's operate button. */
    fun showOperateDialog(binder: UserRelationBinder, item: RelationAllListInfo.RelationInnerInfo, position: Int) {}

    /** The row's checkbox: the row is chosen, or chosen no more. */
    fun switchChoose(binder: UserRelationBinder, item: UserRelationBinder.DataWrapper, position: Int) {}
}

/** The relation list's listener and adapter under the other names its files give them. */
typealias OnUnSelectListener = BinderCallback

typealias UserRelationAdapter = UserRelationBinder
