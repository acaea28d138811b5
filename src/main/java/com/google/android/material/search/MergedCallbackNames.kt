package com.google.android.material.search

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.binding.DecorationTabItemBinding
import app.binding.ItemChatroomUsrlistTabBinding
import app.connect.callback.Connection
import app.connect.listener.InkeProtocolPacket
import com.calnonia.chr.ui.room.usrlist.ChatroomUsrListView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import login.LoginManager

// The members that c_2's bodies read, under the names they use there.

/** The search view's toolbar. */
internal val SearchView.g: MaterialToolbar
    get() = toolbar

/** The status-bar spacer's insets listener, private to SearchView (c_2 mode 0; no caller of the app constructs it). */
internal fun SearchView.e(insets: WindowInsetsCompat): Unit =
    throw UnsupportedOperationException("SearchView's status-bar spacer is private to the library")

/** The drag handle's click, private to BottomSheetDragHandleView (no caller of the app constructs c_2 for it). */
internal fun BottomSheetDragHandleView.c(): Boolean =
    throw UnsupportedOperationException("expandOrCollapseBottomSheetIfPossible is private to the library")

@Suppress("DEPRECATION")
internal fun WindowInsetsCompat.b(): Int = systemWindowInsetLeft

@Suppress("DEPRECATION")
internal fun WindowInsetsCompat.c(): Int = systemWindowInsetRight

/** A tab item's title view. */
internal val DecorationTabItemBinding.title
    get() = tabView

internal val ItemChatroomUsrlistTabBinding.title
    get() = tabView

/** The user list's popup, whose context the tabs inflate in. */
internal val ChatroomUsrListView.activity
    get() = dialog

/** The binding of the contribution tab, which the view keeps. */
internal var ChatroomUsrListView.contributionListFragment: ItemChatroomUsrlistTabBinding?
    get() = tabMediator
    set(value) {
        tabMediator = value
    }

/** The connection whose login the manager runs. */
internal val LoginManager.session: Connection
    get() = connection

/** The packet's JSON header. */
internal var InkeProtocolPacket.extJson: String?
    get() = headerInJson
    set(value) {
        headerInJson = value
    }
