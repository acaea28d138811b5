package com.calnonia.main.databinding

/** The gift cell's binding (item_gift_detail) under the name the gift pages use. */
typealias ItemGiftDetailBinding = app.binding.GiftDetailItemBinding
