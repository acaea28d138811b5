/*
 * Routes a TextView's keyboard action to one of several screens, chosen by the integer kind given
 * at construction.
 */
package com.calnonia.chr.ui.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

/**
 * Dispatches TextView editor-action callbacks to the target selected by [kind].
 */
class EditorActionDispatcher(
    val target: Any,
    val kind: Int,
) : android.widget.TextView.OnEditorActionListener {

    /**
     * Each kind casts target to one fixed type, so a mismatched target throws ClassCastException.
     * The method returns true, consuming the action, only for that kind's expected action id;
     * otherwise it returns false and the default handling goes ahead. Any kind outside 0 to 4
     * takes the SignUpView branch. For example, kind 3 with IME_ACTION_SEARCH calls onSearch().
     */
    override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        0 -> {
            val x = target as ChatroomSearchView; if (actionId == EditorInfo.IME_ACTION_DONE) { x.search(); true } else false
        }

        1 -> {
            val x = target as com.calnonia.fn.ui.activity.DiamondExchangeCoinActivity; if (actionId == EditorInfo.IME_ACTION_DONE) { x.confirmExchange(); true } else false
        }

        2 -> {
            val x = target as com.calnonia.fn.ui.activity.DiamondWithdrawActivity; if (actionId == EditorInfo.IME_ACTION_DONE) { x.confirmWithdraw(); true } else false
        }

        3 -> {
            val x = target as com.calnonia.login.ui.fgm.country.LoginCountrySelPresenter; if (actionId == EditorInfo.IME_ACTION_SEARCH) { x.onSearch(); true } else false
        }

        4 -> {
            val x = target as com.calnonia.login.ui.fgm.phone.LoginPhoneView; if (actionId == EditorInfo.IME_ACTION_NEXT) { x.onClickNext(); true } else false
        }

        else -> {
            val x = target as com.calnonia.signup.SignUpView; if (actionId == EditorInfo.IME_ACTION_DONE) { x.submit(); true } else false
        }
    }
}
