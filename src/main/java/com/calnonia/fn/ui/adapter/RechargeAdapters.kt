package com.calnonia.fn.ui.adapter

// The recharge layout's names for its two list adapters and the product delegation.

typealias RechargeChannelAdapter = PlainTypeAdapter

typealias RechargeProductAdapter = SimpleTypeAdapter

typealias RechargeProductDelegate = RechargeProductDelegation
