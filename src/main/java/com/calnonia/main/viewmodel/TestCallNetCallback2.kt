/*
 * Defines a file-private lambda that accepts a BaseResponse<Int> and returns Unit.
 */
package com.calnonia.main.viewmodel

import com.vallelia.common.network.BaseResponse

private val CALLBACK2 = { response: BaseResponse<Int> ->

}
