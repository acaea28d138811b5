/*
 * Rebuilds TotalInfo from a Parcel by reading two ints in the order they were written. newArray
 * returns an array filled with nulls.
 */
package com.calnonia.mine.fragment

import android.os.Parcel
import android.os.Parcelable

/**
 * 创建用于解析Parcel的对象并创建指定数据的数组。
 * Array<TotalInfo?> 可为空类型的一维数组的类型声明。
 */
internal class TotalInfoCreator: Parcelable.Creator<UserRelationListFragment.TotalInfo>
{
    override fun createFromParcel(parcel: Parcel): UserRelationListFragment.TotalInfo {
        return UserRelationListFragment.TotalInfo(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<UserRelationListFragment.TotalInfo?> {
        return arrayOfNulls(size)
    }
}
