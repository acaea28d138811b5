package com.calnonia.share.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A share platform's row. */
class UserInvitePlatformViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
