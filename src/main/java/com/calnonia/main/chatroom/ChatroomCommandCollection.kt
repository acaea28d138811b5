/*
 * Collects chatroom socket command events into a ChatroomCommandCollector bound to the given
 * scope.
 */
package com.calnonia.main.chatroom

import kotlinx.coroutines.CoroutineScope

internal suspend fun collectChatroomCommands(scope: CoroutineScope) {
    ChatroomManager.chatroomSocketCommandEventFlow.collect(ChatroomCommandCollector(scope))
}
