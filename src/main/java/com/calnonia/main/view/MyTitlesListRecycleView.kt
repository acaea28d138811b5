/*
 * Shows a user's titles as image tiles that wrap across rows, each loaded from the title's url.
 * Title lists arrive through onChanged or titlesFlow and land in one MutableStateFlow, which the
 * adapter's data source collects. initAdapter must run before anything is drawn, and it builds the
 * layout, spacing, data source and binder only once. Tapping a tile opens the decoration screen
 * with argument 2, but only when the uid given to initAdapter is the logged-in uid.
 */
package com.calnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitlesBinding
import binding2.PayloadBindingAdapter
import coil.load
import com.google.android.flexbox.FlexboxLayoutManager
import com.calnonia.gift.ItemSpacingDecoration
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.model.request.UserRequest
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.user.UserDataAttr
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDefaultDebounceClick
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MyTitlesListRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), Observer<List<UserDataAttr>> {

    /**
     * Starts empty, so the list shows no items until onChanged or titlesFlow supplies a list.
     */
    private val titles = MutableStateFlow<List<UserDataAttr>>(arrayListOf())

    /** The titles shown, as the profile page sets them. */
    val titlesFlow: MutableStateFlow<List<UserDataAttr>> get() = titles
    private var userRequest: UserRequest? = null

    override fun onChanged(newData: List<UserDataAttr>) {
        // Replaces the whole list, since the lambda ignores the old value; a list equal to the
        // current one causes no emission.
        titles.update { newData }
    }

    fun initAdapter(uid: Int) {
        // Only the first call does the setup, so a later call with another uid keeps the first
        // uid.
        if (adapter == null) {
            layoutManager = FlexboxLayoutManager(context)
            val itemSpace = 4.dpToPxInt()
            addItemDecoration(ItemSpacingDecoration(itemSpace, 3))
            val dataSource = FlowDataSourceImpl(
                titles,
                areDataItemsTheSameParser = { old: UserDataAttr, new: UserDataAttr -> old.resId == new.resId },
                dataItemIdParser = { item: UserDataAttr, _: Int ->
                    item.resId?.toLong() ?: System.currentTimeMillis()
                }
            )
            val binder = PayloadBindingAdapter { item: UserDataAttr, itemView: View, _: Int ->
                val titleItemView = TitlesBinding.bind(itemView)
                titleItemView.cover.load(item.url)
                titleItemView.cover.setDefaultDebounceClick {
                    val request = userRequest
                    // userRequest is read when the tile is clicked, by which time initAdapter has
                    // set it.
                    if (request != null && request.uid == LoginSessionStore.getLoginUid()) {
                        NavigationUtil.startDecorationActivity(it.context, 2)
                    }
                }
            }
            adapter = SimpleAdapterImpl(SimpleAdapterBuilderImpl(SingleItemViewCreatorImpl(R.layout.layout_titles), dataSource, binder))
            userRequest = UserRequest(uid)
        }
    }
}
