package dispatch

import app.rules.ListenerRegistry
import app.rules.WildcardRule

/** The registry of listener rules that the long connection's messages are matched against. */
typealias MessageDispatcher = ListenerRegistry

/** The registry's rules. */
@Suppress("UNCHECKED_CAST")
val ListenerRegistry.subscriptions: List<WildcardRule>
    get() = listeners as List<WildcardRule>
