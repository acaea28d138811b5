/*
 * Takes a billing result code and message as plain constructor parameters.
 */
package com.calnonia.flavors.gpay.model

class BillingResponse(// 错误码
    code: Int,
    msg: String
)
