/*
 * Asks a yes-or-no question and reports true for the ok button and false for the cancel button.
 * The second constructor supplies the texts and the callback. With the no-argument constructor,
 * body and ok text stay null, so bindContentView returns before binding anything. A null title or
 * cancel text hides that view instead of showing an empty one.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.calnonia.main.R
import app.binding.ChatroomConfirmDialogBinding
import com.tans.tuiutils.dialog.BaseCoroutineStateCancelableResultDialogFragment
import com.tans.tuiutils.dialog.DialogCancelableResultCallback
import com.tans.tuiutils.view.clicks

class ChatroomConfirmDialog : BaseCoroutineStateCancelableResultDialogFragment<Unit, Boolean> {

    /**
     * All texts are null here, so the inflated layout is left unfilled and no click handlers are
     * set.
     */
    constructor() : super(Unit, null) {
        this.title = null
        this.body = null
        this.okText = null
        this.cancelText = null
    }

    constructor(
        title: String?,
        body: CharSequence,
        ok: String,
        cancelText: String?,
        callback: DialogCancelableResultCallback<Boolean>?,
    ) : super(Unit, callback) {
        this.title = title
        this.body = body
        this.okText = ok
        this.cancelText = cancelText
    }

    /**
     * Assigned only in the constructors; no other code changes them.
     */
    private val title: CharSequence?

    private val body: CharSequence?

    private val okText: CharSequence?

    private val cancelText: CharSequence?

    override fun bindContentView(view: View) {
        // Body and ok text are both required; if either is null, the view keeps its layout
        // defaults and neither button responds.
        val body = body ?: return
        val okText = okText ?: return
        val b = ChatroomConfirmDialogBinding.bind(view)
        title?.let {
            b.titleView.isVisible = true
            b.titleView.text = it
        } ?: run {
            b.titleView.isVisible = false
        }
        b.bodyView.text = body
        b.okTv.text = okText
        cancelText?.let {
            b.cancelTv.isVisible = true
            b.cancelTv.text = it
        } ?: run {
            b.cancelTv.isVisible = false
        }
        b.okTv.clicks(this) {
            onResult(true)
        }
        // Cancel reports false through onResult, not onCancel, so the caller gets an ordinary
        // result.
        b.cancelTv.clicks(this) {
            onResult(false)
        }
    }

    /**
     * Nothing to load before binding; the base class still calls this hook.
     */
    override fun firstLaunchInitData() {

    }

    override fun createContentView(
        context: FragmentActivity,
        parent: ViewGroup,
    ): View {
        return LayoutInflater.from(context).inflate(R.layout.chatroom_confirm_dialog, parent, false)
    }
}
