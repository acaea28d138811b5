/*
 * Builds and fills compact decoration rows for a list adapter. P inflates the row layout into a
 * CompactDecorationHolder. O later passes that holder's views and both click callbacks to
 * DecorationDelegationHelper.bindBoth, which sets the text, image, state and clicks. The delegate
 * keeps no per-row state, so rebinding a recycled holder depends only on the item passed in.
 */
package com.calnonia.dec.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import app.binding.ItemDecorationInfoNormalBinding
import action.DecorationActionType
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.signup.AvatarSource

/**
 * onItemClick receives taps on the whole row and onActionClick receives taps on its action button,
 * both wired through the helper.
 */
class DecorationCompactDelegate(
    private val type: AvatarSource,
    private val onItemClick: (DecorationUserResource) -> Unit,
    private val onActionClick: (DecorationActionType, DecorationUserResource) -> Unit
) : r_2<DecorationUserResource, CompactDecorationHolder>() {

    override fun P(context: Context, parent: ViewGroup): CompactDecorationHolder {
        // attachToParent is false because the RecyclerView attaches the row itself, and parent
        // only supplies layout params.
        val binding = ItemDecorationInfoNormalBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return CompactDecorationHolder(binding)
    }

    override fun O(holder: CompactDecorationHolder, item: DecorationUserResource) {
        holder.viewBinding.apply {
            DecorationDelegationHelper.bindBoth(
                item = item,
                onItemClick = onItemClick,
                onActionClick = onActionClick,
                nameView = nameView,
                iconImageView = iconImage,
                dayLeftView = dayLeftView,
                checkBoxView = checkBox,
                fgView = fgView,
                actionView = actionView,
                rootView = root
            )
        }
    }
}
