package app.binding

/** The join-mic request row's binding, under the name that its item binder uses. */
typealias JoinMicRequestListItemBinding = JoinMicRequestItemBinding
