/*
 * Binds one join-mic request row: it loads the avatar, shows the nickname and an HTML-formatted
 * seat line, prints a rough elapsed time since the request, and wires the agree and disagree
 * buttons to suspend actions bound to this row's item.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import android.text.Html
import android.view.View
import app.binding.JoinMicRequestItemBinding as JoinMicRequestListItemBinding
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.chatroom.model.RequestItem
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import com.tans.tuiutils.view.clicks

internal class JoinMicRequestListDialogItemBinder(private val dialog: JoinMicRequestListDialog) :
    Function3<RequestItem, View, Int, Unit> {
    override fun invoke(data: RequestItem, itemView: View, position: Int) {
        val binding = JoinMicRequestListItemBinding.bind(itemView)
        ImageUtils.loadImage(binding.avatarIv, data.portrait)
        binding.nickNameText.setText(data.nick)
        binding.appliesText.setText(
            Html.fromHtml(
                dialog.requireContext()
                    .getString(R.string.chatroom_join_mic_request_apply, data.seatId),
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        // Clamped at zero, so an applyTime ahead of the device clock shows 0 minutes instead of a
        // negative count.
        val duration = (System.currentTimeMillis() - data.applyTime).coerceAtLeast(0L).milliseconds
        val hour = 1.hours
        val day = hour * 24
        // Uses the largest unit the elapsed time has reached and truncates it. For example, 59
        // minutes 59 seconds shows 59 minutes, 90 minutes shows 1 hour, and 50 hours shows 2 days.
        val applyTime = when {
            duration < hour -> {
                dialog.requireContext().getString(
                    R.string.chatroom_join_mic_duration_minutes, duration.inWholeMinutes
                )
            }

            duration < day -> {
                dialog.requireContext().getString(
                    R.string.chatroom_join_mic_duration_hours, duration.inWholeHours
                )
            }

            else -> {
                dialog.requireContext().getString(
                    R.string.chatroom_join_mic_duration_days, duration.inWholeDays
                )
            }
        }
        binding.timeText.setText(applyTime)
        // Each action captures the data passed to this bind, so a click acts on the item bound
        // here.
        binding.disagreeIv.clicks(dialog, onClick = JoinMicRequestListDialogDisagreeAction(data, dialog))
        binding.agreeIv.clicks(dialog, onClick = JoinMicRequestListDialogAgreeAction(data, dialog))
    }
}
