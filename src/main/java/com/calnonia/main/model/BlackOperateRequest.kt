/*
 * Plain request model whose snake_case property names are kept as written.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class BlackOperateRequest(
    val from: Int,
    val target_uid_list: List<Int>,
    val user_black_opt_status: Int,
)
