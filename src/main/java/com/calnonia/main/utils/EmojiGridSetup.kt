/*
 * Builds the adapter for an emoji grid. Items come from helper.emojis after emojiList is appended
 * to it, and that list is wrapped in a MutableStateFlow as the data source. Each item_emoji row
 * shows one emoji string, and its text view sends clicks to the helper.
 */
package com.calnonia.main.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEmojiBinding
import binding2.PayloadBindingAdapter
import com.calnonia.main.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class EmojiGridSetup(
    private val emojiList: List<String>,
    private val helper: EmojiRecycleViewSupport,
) : (RecyclerView.LayoutManager) -> RecyclerView.Adapter<*> {
    override fun invoke(p1: RecyclerView.LayoutManager): RecyclerView.Adapter<*> {
        return com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl(
            com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl(
                com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl(R.layout.item_emoji),
                com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl(
                    MutableStateFlow(
                        helper.emojis.apply {
                            // The list that receives emojiList is the same object the flow starts
                            // from, so each invoke appends emojiList to it again.
                            addAll(emojiList)
                        }
                    )
                ),
                PayloadBindingAdapter(
                    { emoji: String, rootView: View, _: Int ->
                        val viewBinding = ItemEmojiBinding.bind(rootView)
                        val itemEmojiTv = viewBinding.idTv
                        itemEmojiTv.text = emoji
                        // The tag holds the emoji next to the shown text, and one helper instance
                        // listens on every row.
                        itemEmojiTv.tag = emoji
                        itemEmojiTv.setOnClickListener(helper)
                        Unit
                    }
                )
            )
        )
    }
}
