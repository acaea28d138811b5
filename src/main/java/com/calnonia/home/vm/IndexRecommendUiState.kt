package com.calnonia.home.vm

//  index  界面的数据
data class IndexRecommendUiState(val recommendListResult: List<Any>, val totalPage: Int, val errorMsg: String)
