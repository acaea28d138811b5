/*
 * The chatroom row delegation attaches this listener to both inner lists, with type 0 for labels
 * and 1 for portraits. Returning false leaves the event unconsumed, so the list still handles it
 * and can scroll.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.view.MotionEvent
import android.view.View
import app.binding.ChatroomListItemBinding

// Forwards taps on the inner lists to the item's root view
class ViewBindingTouchListener(
    private val binding: ChatroomListItemBinding, private val type: Int
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // Only ACTION_UP fires the click, so a scroll that ends over the list also counts
                // as a click on the row.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.root.performClick()
                }
            }

            else -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.root.performClick()
                }
            }
        }
        return false
    }
}
