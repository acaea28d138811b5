package app.binding

/** The relation list's row bindings under the names the list's binder gives them. */
typealias ItemNormalRelationBinding = UserInfoRelationBinding

typealias ItemChooseRelationBinding = UserInfoRelationChooseBinding
