/*
 * Each call builds a new flow with no replay and one buffer slot that drops the oldest event.
 */
package com.calnonia.main.chatroom

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object XolEventFlowFactory : Function0<MutableSharedFlow<Any>> {


    override operator fun invoke(): MutableSharedFlow<Any> {

        return MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    }
}
