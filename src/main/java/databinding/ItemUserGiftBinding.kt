package databinding

/** The receiver cell's binding (item_user_gift) under the name the gift wall uses. */
typealias ItemUserGiftBinding = app.binding.UserGiftItemBinding
