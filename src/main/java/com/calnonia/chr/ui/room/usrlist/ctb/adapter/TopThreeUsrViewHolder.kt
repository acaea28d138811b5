package com.calnonia.chr.ui.room.usrlist.ctb.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ChatroomCtbTop

/**
 * Holds the inflated top-three header binding for ChatroomCtbTopUsrDelegation.
 */
internal class TopThreeUsrViewHolder(val viewBinding: ChatroomCtbTop) : m2_2(viewBinding.root)
