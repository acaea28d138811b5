package action

/** What a decoration row's action button asks for: to wear the decoration or to take it off. */
sealed class DecorationActionType

object DecorationActionUse : DecorationActionType()

object DecorationUnuseAction : DecorationActionType()
