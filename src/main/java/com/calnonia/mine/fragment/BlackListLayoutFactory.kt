/*
 * Builds the block-list screen's list. invoke passes the fragment's blackList to h1_2.C together
 * with a handler under key 1 that forwards to blackPayLoad, a full row binder and a view-holder
 * creator, and returns what it gives back. The full binder draws the avatar with an optional frame
 * layer, shows the nickname, opens the user's profile when the avatar is tapped and sends a block
 * or unblock request when the button is tapped. After a successful request, the item's isBlack
 * flag is flipped and fragment.updateItem(position, 1) is called so the row can be redrawn.
 */
package com.calnonia.mine.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.h1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import app.binding.BlackInfoItemBinding
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.model.BlackOperateRequest
import com.calnonia.main.model.BlacksInfo
import com.calnonia.main.utils.BindingViewHolder
import com.calnonia.main.utils.LayerImageBinder
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.calnonia.user.UserDataAttr
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.launch

/**
 * operate2 is the toast text shown after a successful unblock, and blackPayLoad receives the row's
 * binding, item and position.
 */
internal class BlackListLayoutFactory(
    private val fragment: BlackListFragment,
    private val blackPayLoad: (BlackInfoItemBinding, BlacksInfo.Info, Int) -> Unit,
    private val operate2: String
) : (LinearLayoutManager) -> RecyclerView.Adapter<*>? {
    override fun invoke(layoutManager: LinearLayoutManager): RecyclerView.Adapter<*>? {
        return h1_2.C(
            fragment.blackList,
            mapOf<Int, Function3<BlacksInfo.Info, RecyclerView.ViewHolder, Int, Unit>>(
                1 to { info: BlacksInfo.Info, holder: RecyclerView.ViewHolder, position: Int ->
                    blackPayLoad(BlackInfoItemBinding.bind(holder.itemView), info, position)
                }
            ),
            { info: BlacksInfo.Info, holder: RecyclerView.ViewHolder, position: Int ->
                val vbButton = BlackInfoItemBinding.bind(holder.itemView)
                val imageView = vbButton.idCoverIv
                // Without a headFrameResource the frame argument is null; otherwise a UserDataAttr
                // is built with frameId in the first and third places and the frame url last.
                LayerImageBinder.bindLayers(
                    imageView,
                    info.portrait,
                    info.headFrameResource?.let { frame: BlacksInfo.HeadFrameResource ->
                        val frameId = frame.frameId
                        val userDataAttr = UserDataAttr(frameId, null, frameId, 0, frame.url)
                        userDataAttr
                    }
                )
                vbButton.nickText.text = info.nick
                imageView.setDefaultDebounceClick { view: View ->
                    val context = view.context
                    val uid = info.uid.toLong()
                    // The profile opens only when the clicked view has a context, and it is given
                    // a UserInfoState holding the uid as a Long and a null second value.
                    if (context != null) {
                        val intent = Intent(context, UserInfoActivity::class.java)
                        intent.putExtra("user_info_state_key", UserInfoState(uid, null))
                        context.startActivity(intent)
                    }
                }
                vbButton.idStateTv.setDefaultDebounceClick { view: View ->
                    fragment.lifecycleScope.launch {
                        val operate = if (info.isBlack) 2 else 1 // 2 -> 解除 1 -> 拉黑
                        val result = NetworkClient.execute(UserApi::class.java) { api: UserApi ->
                            api.blackOperate(
                                BlackOperateRequest(
                                    LoginSessionStore.getLoginUid(),
                                    mutableListOf(info.uid),
                                    operate
                                )
                            )
                        }
                        // Only a dmError of 0 changes local state; any other result leaves the
                        // flag and the row untouched and shows no toast.
                        if (result.dmError == 0) {
                            info.isBlack = !info.isBlack
                            if (operate == 2) {
                                ToastUtils2.show(operate2, view.context)
                            } else {
                                ToastUtils2.show(result.errorMsg, view.context)
                            }
                            // Uses the same key 1 as the handler registered above, with the
                            // position captured when this row was bound.
                            fragment.updateItem(position, 1)
                        }
                    }
                }
                Unit
            },
            { parent: ViewGroup, viewType: Int ->
                val inflater = fragment.wrapInflater(null)
                // attachToRoot is false, so the parent only supplies layout params and
                // RecyclerView attaches the view itself.
                val view = inflater?.inflate(R.layout.item_black_info, parent, false)
                // the binding is created through its static bind(View) method
                val bind: BlackInfoItemBinding? =
                    BlackInfoItemBinding::class.java.getDeclaredMethod("bind", View::class.java)
                        .invoke(null, view) as? BlackInfoItemBinding
                BindingViewHolder(bind!!)
            },
            8
        )
    }
}
