/*
 * Builds and fills decoration rows that use the DecorationInfoBgItemBinding layout. P inflates the
 * layout without attaching it and wraps it in a DecorationItemHolder. O hands the matching views
 * and both callbacks to DecorationDelegationHelper.bindBoth, so text, icon, remaining-time label,
 * action styling and clicks behave exactly as in the compact rows.
 */
package com.calnonia.dec.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import app.binding.DecorationInfoBgItemBinding
import com.calnonia.dec.bean.DecorationUserResource
import action.DecorationActionType
import com.calnonia.signup.AvatarSource

class DecorationItemDelegate(
    private val type: AvatarSource,
    private val onItemClick: (DecorationUserResource) -> Unit,
    private val onActionClick: (DecorationActionType, DecorationUserResource) -> Unit
) : r_2<DecorationUserResource, DecorationItemHolder>() {

    override fun P(context: Context, parent: ViewGroup): DecorationItemHolder {
        val binding = DecorationInfoBgItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return DecorationItemHolder(binding)
    }

    override fun O(holder: DecorationItemHolder, item: DecorationUserResource) {
        holder.viewBinding.apply {
            // Any change to bindBoth's parameters must be mirrored here and in the compact
            // delegate, which calls it the same way.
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
            previewImage.visibility
        }
    }
}
