/*
 * Defines a file-private lambda that accepts a BaseResponse<Int> and returns Unit.
 */
package com.calnonia.main.viewmodel

import com.vallelia.common.network.BaseResponse

private val CALLBACK3 = { response: BaseResponse<Int> ->

}
