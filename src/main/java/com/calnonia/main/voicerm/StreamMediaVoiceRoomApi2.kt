/*
 * Each call of this file-private lambda returns a new AtomicReference holding null.
 */
package com.calnonia.main.voicerm

import java.util.concurrent.atomic.AtomicReference

private val StreamMediaVoiceRoomApi2 = {
    AtomicReference<Any?>(null)
}
