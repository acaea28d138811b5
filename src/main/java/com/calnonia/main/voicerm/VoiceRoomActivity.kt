/*
 * Declares the voice room activity, whose onCreate only defers to AppBaseActivity, with a
 * DEFAULT_CODE constant of zero.
 */
package com.calnonia.main.voicerm

import android.os.Bundle
import com.calnonia.main.base.AppBaseActivity

/**
 * 语音房
 */
@Suppress("UNUSED")
class VoiceRoomActivity : AppBaseActivity() {

    @Suppress("SameParameterValue", "UNUSED")
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
