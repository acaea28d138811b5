/*
 * Checks DebounceClickListener: two clicks in a row, both well inside the 60 000 ms interval, run
 * the action only once.
 */
package com.vallelia.common.base

import android.view.View
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.calnonia.main.AppTestRunner

@RunWith(AppTestRunner::class)
class DebounceClickListenerTest {
    @Test
    fun aSecondClickWithinTheIntervalIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnClickListener(DebounceClickListener(Ref.LongRef(), 60_000) { clicks++ })
        view.performClick()
        // This click lands within 60 000 ms of the first, so it is dropped and clicks stays at 1.
        view.performClick()
        assertEquals(1, clicks)
    }
}
