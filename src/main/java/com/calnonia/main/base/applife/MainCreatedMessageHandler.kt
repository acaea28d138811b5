/*
 * Forwards each message to every observer registered under -1 in the registry.
 */
package com.calnonia.main.base.applife

import com.calnonia.main.model.Message

class MainCreatedMessageHandler(
    private val registry: ImObserverRegistry,
) : (Message) -> Unit {
    override fun invoke(mes: Message) {
        registry.observersFor(-1).forEach { (it as (Message) -> Unit)(mes) }
    }
}
