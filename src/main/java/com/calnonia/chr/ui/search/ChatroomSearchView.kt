/*
 * Runs the chatroom search screen by wiring views, list and view model together when constructed.
 * Typed text reaches search() from the search button or the keyboard action. search() passes the
 * trimmed key to viewModel.searchRoom, and results come back through resultLiveData to
 * SearchResultObserver. The list uses one item class, ChatroomSearchItemData, shown by three
 * delegations, and SearchItemDelegateSelector picks one for each position. Follow, unfollow and
 * room clicks from the rows go to FollowAction, UnfollowAction and SearchResultClick, each built
 * with this view.
 */
package com.calnonia.chr.ui.search

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnonia.chr.ui.create.FunctionObserver
import com.calnonia.chr.ui.search.adapter.ChatroomSearchItemData
import com.calnonia.chr.ui.search.adapter.ChatroomSearchRoomDelegation
import com.calnonia.chr.ui.search.adapter.ChatroomSearchTitleDelegation
import com.calnonia.chr.ui.search.adapter.ChatroomSearchUserDelegation
import com.calnonia.chr.ui.search.adapter.SearchAdapter
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.hideKeyboard
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.view.RvDividerItemDecoration
import app.binding.AtyChatroomSearchBinding

class ChatroomSearchView(
    val activity: ChatroomSearchAty,
    val binding: AtyChatroomSearchBinding,
    val viewModel: ChatroomSearchViewModel,
) {
    /**
     * Lazy, but the init block assigns it to the RecyclerView, so it is created during
     * construction.
     */
    val listAdapter by lazy { SearchAdapter() }


    init {
        binding.recyclerView.also { v ->
            v.layoutManager = LinearLayoutManager(v.context)
            // Adds a transparent 6dp gap between rows only, so it spaces rows without drawing a
            // visible line.
            v.addItemDecoration(
                RvDividerItemDecoration(
                    RvDividerItemDecoration.Builder(v.context).also { b ->
                        b.orientation = RvDividerItemDecoration.Builder.Orientation.VERTICAL
                        b.color = Color.TRANSPARENT
                        b.colorStyle = RvDividerItemDecoration.Builder.ColorStyle.CUSTOM
                        b.drawBetweenItems = true
                        b.dividerHeight = dpToPxInt(6)
                    },
                ),
            )

            v.adapter = listAdapter
        }

        // The empty state starts hidden, so no "nothing found" view shows before the first search.
        binding.refreshStateView.also { v ->
            v.showEmpty(false)
        }

        // All three delegations render the same item class, so the selector below must choose
        // among them for each row.
        listAdapter.also { adapter ->
            adapter.d(ChatroomSearchItemData::class).also { type ->
                type.a = arrayOf(
                    ChatroomSearchTitleDelegation(),
                    ChatroomSearchUserDelegation(
                        onClickFollow = { uid ->
                            FollowAction(this)(uid.uid)
                        },
                        onClickUnFollow = { uid ->
                            UnfollowAction(this)(uid.uid)
                        },
                    ),
                    ChatroomSearchRoomDelegation(
                        onClickItem = { room ->
                            SearchResultClick(this)(room)
                        },
                    ),
                )

                // Called with each row's position and item, so the choice can depend on the item's
                // data.
                type.a { position, item ->
                    SearchItemDelegateSelector(position, item)
                }
            }
        }

        binding.backView.setDefaultDebounceClick {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        binding.searchView.setDefaultDebounceClick {
            search()
        }

        binding.searchInputContainer.setDefaultDebounceClick { }
        // Clearing only empties the field and does not start or reset a search.
        binding.clearView.setDefaultDebounceClick {
            binding.inputView.text = null
        }

        // Kind 0 makes the dispatcher treat this view as its target and call search() on
        // IME_ACTION_DONE.
        binding.inputView.setOnEditorActionListener(
            EditorActionDispatcher(this, 0))


        viewModel.resultLiveData.observe(
            activity,
            // 搜索结果变更，更新UI: the rows, and the empty state only when nothing was found.
            FunctionObserver(SearchResultObserver(this), 8),
        )
    }


    /**
     * The keyboard is hidden before the blank check, so it closes even when nothing is searched.
     * Input "  abc " sends "abc", while input that is only spaces returns without a request.
     */
    fun search() {
        binding.inputView.hideKeyboard()
        val key = binding.inputView.text.toString().trim()
        if (key.isBlank()) {
            return
        }

        viewModel.searchRoom(key)
    }
}
