/*
 * Fills one decoration row from a DecorationUserResource and is shared by both row delegates, so
 * the two layouts follow the same rules. bindBoth sets the name and preview icon and computes a
 * days-or-hours remaining label. It then styles the action button by the item's inUse flag and
 * installs the row and button click listeners. Every passed view is set on each call, so a
 * recycled row keeps nothing from its previous item.
 */
package com.calnonia.dec.adapter.delegate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import action.DecorationActionType
import action.DecorationActionUse
import action.DecorationUnuseAction
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.base.setDefaultDebounceClick

object DecorationDelegationHelper {

    fun bindBoth(
        item: DecorationUserResource,
        onItemClick: (DecorationUserResource) -> Unit,
        onActionClick: (DecorationActionType, DecorationUserResource) -> Unit,
        nameView: TextView,
        iconImageView: ImageView,
        dayLeftView: TextView,
        checkBoxView: View,
        fgView: View,
        actionView: TextView,
        rootView: View
    ) {
        // A null resNameExt or holderStr leaves the name blank instead of keeping the previous
        // row's text.
        val holderName = item.resNameExt?.holderStr ?: ""
        nameView.text = holderName

        // A null or empty URL skips loading and clears the icon.
        if (item.resPreviewUrl.isNullOrEmpty()) {
            // Clearing matters because holders are reused, and without it a recycled row would
            // keep the last item's icon.
            iconImageView.setImageDrawable(null)
        } else {
            ImageUtils.loadImage(iconImageView, item.resPreviewUrl)
        }

        // Timestamps are in seconds, matching currentTimeMillis divided by 1000, and a missing
        // endAt or startAt counts as 0.
        val end = item.endAt ?: 0L
        val start = item.startAt ?: 0L
        // Counting starts from startAt if it is still in the future, and from now otherwise.
        val distance = end - maxOf(start, System.currentTimeMillis() / 1000)

        // Remaining days; under one day falls back to hours, at least 1
        var toLetLabel = TimeLeftLabels.daysLeftLabel
        // For example, a distance of 100000 gives 100000/86400 = 1 day. A distance of 5000 gives 0
        // days, so 5000/3600 = 1 hour. A distance of 1000 gives 0 hours, which is shown as 1.
        var leftTime = distance / 86400
        if (leftTime == 0L) {
            toLetLabel = TimeLeftLabels.hoursLeftLabel

            leftTime = distance / 3600
            if (leftTime == 0L) {
                leftTime = 1
            }
        }

        // The chosen label is used as a format pattern in the default locale, with the count
        // passed as a string.
        val showLeftTime = String.format(toLetLabel, leftTime.toString())
        dayLeftView.text = showLeftTime

        // Only an inUse of exactly 1 gets the checked, selected, remove-style button. Null or any
        // other value gets the use style.
        if (item.inUse == 1) {
            checkBoxView.visibility = View.VISIBLE
            fgView.isSelected = true
            actionView.text = getStringRes(R.string.decoration_action_remove)
            actionView.setTextColor(getColorRes(R.color.white))
            actionView.background = getDrawableRes(R.drawable.shape_decoration_btn_enable)
        } else {
            checkBoxView.visibility = View.GONE
            fgView.isSelected = false
            actionView.text = getStringRes(R.string.decoration_action_use)
            actionView.setTextColor(getColorRes(R.color.color_primary))
            actionView.background = getDrawableRes(R.drawable.shape_decoration_btn_disable)
        }

        // The tag carries inUse: 1 means in use, 0 means not in use
        actionView.tag = item.inUse

        // The listener reads the tag at tap time. A tag of 1 sends DecorationUnuseAction and 0
        // sends DecorationActionUse. A null tag or any other value sends nothing.
        actionView.setDebounceClick(500L) {
            val state = it.tag
            if (state is Int) {
                if (state == 1) {
                    onActionClick(DecorationUnuseAction, item)
                } else if (state == 0) {
                    onActionClick(DecorationActionUse, item)
                }
            }
        }

        // A tap on the row passes the bound item to onItemClick whatever its use state.
        rootView.setDefaultDebounceClick {
            onItemClick.invoke(item)
        }

    }
}
