package decorationtype

// The decoration store's action and tab types under the names the list view imports.

typealias DecorationActionType = action.DecorationActionType

typealias DecorationActionUse = action.DecorationActionUse

typealias DecorationUnuseAction = action.DecorationUnuseAction

typealias DecorationTabType = decoration.DecorationTabType
