package com.calnonia.biz.obs

/**
 * 链检验实体
 * @property roomId 房间ID
 * @property showPageList 展示的页面 参数显示顺序为： 【1 语聊房 2 语聊房模块3 首页模块 4 我的模块】
 */
data class ChainCheckData(
    val roomId: String?,
    val showPageList: List<Int>?
)
