/*
 * Shows a bottom list of text rows, each with an optional subtitle and color, and passes row
 * clicks to a handler that a subclass supplies. The subclass gives its rows through getItems.
 * onViewCreated stores them under "data_key" in the view model's saved state. An observer on that
 * key rebuilds the RecyclerView adapter from the saved-state flow. Tapping the root view dismisses
 * the dialog.
 */
package com.vallelia.common.util.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.gift.ItemSpacingDecoration
import com.vallelia.common.R
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils
import app.binding.DialogBottomMoreBinding
import app.binding.ItemSimpleString2Binding
import kotlinx.coroutines.flow.map

abstract class BottomMoreDialog : BaseThemeDialogFragment() {
    final override fun getLayoutId(): Int = R.layout.dialog_bottom_more
    val viewModel: NormalViewModel by viewModels()

    /**
     * @param view item view
     * @param info item data
     * @param index item index
     */
    @Suppress("UNCHECKED_CAST")
    open fun createItemClickHandler(): (view: View, info: Info, index: Int) -> Unit = { view, info, index ->
        (createCall() as ((View, Info, Int) -> Any?)?)?.invoke(view, info, index)
    }

    /** The item click handler as a subclass gives it, taking the view, the info and the index. */
    open fun createCall(): Function3<*, *, *, *>? = null

    /**
     * Built once, on first use, from createItemClickHandler. The default handler casts the
     * function from createCall to (View, Info, Int) and calls it, and does nothing when createCall
     * returns null. A subclass may override either method.
     */
    private val itemClickHandler by lazy { createItemClickHandler() }

    /**
     * When this returns null or an empty list, onViewCreated stores nothing under "data_key", so
     * the list shows only what that key already holds.
     */
    open fun getItems(): List<Info>? = null

    @Keep
    data class Info(
        val title: String,
        val subTitle: String? = null,
        val color: Int? = null,
        val definition: Any? = null,// Tag::Any
        val id: Int = -1,
    ) {
        /**
         * Lets a row be written as Info(text), with every other field left at its default.
         */
        companion object {
            /** An item with only its text. */
            operator fun invoke(text: String) = Info(title = text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { v -> dismissAllowingStateLoss() }
        // Runs when the value under "data_key" is observed. The block binds the list to the
        // saved-state flow for that key and maps a null list to an empty one.
        UiUtils.observeValue<Any?>("data_key", this, viewModel.savedHandler, false) {
            this@BottomMoreDialog.view?.let { v1 ->
                val binding = DialogBottomMoreBinding.bind(v1)
                val savedHandler = viewModel.savedState
                val datas =
                    savedHandler.getStateFlow<List<Info>?>("data_key", null)
                UiUtils.setupLinearLayout(binding.idRecycle, RecyclerView.VERTICAL) { UiUtils.createAdapter(datas.map { it ?: mutableListOf() }, R.layout.item_simple_string2) { info, v, index ->
                    val itemBinding = ItemSimpleString2Binding.bind(v)
                    itemBinding.title.text = info.title
                    itemBinding.subtitle.text = info.subTitle ?: ""
                    itemBinding.subtitle.visibility = if (info.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

                    if (info.color == null) {
                        // Rows without their own color use 999999 for the last row and 333333 for
                        // the others. For example, with 3 rows, index 2 gets 999999 and indexes 0
                        // and 1 get 333333.
                        if (index == (datas?.value?.size ?: 0) - 1) {
                            itemBinding.title.setTextColor(
                                resources.getColor(
                                    R.color.color_999999
                                )
                            )
                        } else itemBinding.title.setTextColor(
                            resources.getColor(
                                R.color.color_333333
                            )
                        )
                    } else {
                        itemBinding.title.setTextColor(info.color)
                    }
                    v.setOnClickListener { itemClickHandler(v, info, index) }
                } }
                // The observer block can run again for each new value, so the spacing decoration
                // is added only when none is present; otherwise decorations would stack.
                if (binding.idRecycle.itemDecorationCount == 0) binding.idRecycle
                    .addItemDecoration(ItemSpacingDecoration(6.dpToPxInt(), 5))
            }
        }
        val items = getItems()
        if (!items.isNullOrEmpty()) {
            UiUtils.putValue("data_key", viewModel.savedHandler, items)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
