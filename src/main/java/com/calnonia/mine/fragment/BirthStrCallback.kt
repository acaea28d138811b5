/*
 * Receives the birthday string picked in the calendar dialog and starts a BirthdaySaveCoroutine on
 * the fragment's lifecycle scope to save it.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.lifecycleScope
import com.calnonia.user.UserDetail
import app.coroutine.CoroutineLauncher

internal class BirthStrCallback(
    private val fragment: UserEditFragment,
    private val detail: UserDetail
) : (String) -> Unit {
    override fun invoke(p1: String) {
        CoroutineLauncher.launch(fragment.lifecycleScope, null, null, BirthdaySaveCoroutine(detail, p1, fragment), 3)
    }
}
