package com.calnonia.mine

import android.content.Intent
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChooseRelationBinding
import app.binding.ItemNormalRelationBinding
import com.calnonia.main.R
import com.calnonia.main.model.RelationAllListInfo
import com.calnonia.mine.fragment.UnSelectListener
import com.calnonia.mine.fragment.UserRelationListFragment
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.launch
import relation.UserRelationCallback

class UserRelationBinder(
    private var bindData: Fragment,
    private var fragmentCallback: UserRelationCallback,
    private var listener: BinderCallback?,
    private var userOperateBusiness: UserOperateBusiness?,
) {
    companion object {
        val payloadMap: (DataWrapper, viewholder: RecyclerView.ViewHolder, i: Int) -> Unit =
            { data, viewholder, i ->
                val itemView = viewholder.itemView
                if (data.isNormalItem()) {
                    // bind() needs itemView to match the layout for itemType.
                    // ItemNormalRelationBinding is used only for type 1 and
                    // ItemChooseRelationBinding only for type 2.
                    val binding = ItemNormalRelationBinding.bind(itemView)
                    // Statuses other than 0 to 3 leave the current icon unchanged.
                    when (data.item.follow_status) {
                        0 -> {
                            binding.operateIcon.setImageResource(R.mipmap.ic_plus_follow) //没关注
                        }
                        1 -> {
                            binding.operateIcon.setImageResource(R.mipmap.ic_had_follow) //已关注
                        }
                        2 -> {
                            binding.operateIcon.setImageResource(R.mipmap.ic_plus_follow) //对方已关注你
                        }
                        3 -> {
                            binding.operateIcon.setImageResource(R.mipmap.ic_together_follow) //互相关注
                        }
                    }
                } else if (data.isChooseItem()) {
                    val binding = ItemChooseRelationBinding.bind(itemView)
                    binding.rootView.isSelected = data.isChose
                }
            }
    }


    class OpenUserInfoClick2(private val data: RelationAllListInfo.RelationInnerInfo) :
        Function1<View, Unit> {
        override fun invoke(viewIt: View) {
            val context = viewIt.context
            // Widens the Int uid to the Long that UserInfoState takes.
            val uid = data.uid.toLong()
            if (context != null) {
                val intent = Intent(context, UserInfoActivity::class.java)
                intent.putExtra("user_info_state_key", UserInfoState(uid, null))
                context.startActivity(intent)
            }
        }
    }

    class OpenUserInfoClick5(private val data: RelationAllListInfo.RelationInnerInfo) :
        Function1<View, Unit> {
        override fun invoke(viewIt: View) {
            val context = viewIt.context
            val uid = data.uid.toLong()
            if (context != null) {
                val intent = Intent(context, UserInfoActivity::class.java)
                intent.putExtra("user_info_state_key", UserInfoState(uid, null))
                context.startActivity(intent)
            }
        }
    }

    class FollowClick3(
        private val binder: UserRelationBinder,
        private val data: RelationAllListInfo.RelationInnerInfo,
        private val position: Int,
    ) : Function1<View, Unit> {
        override fun invoke(viewIt: View) {
            // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment
            // is destroyed.
            binder.bindData.lifecycleScope.launch {
                followAndNotify()
            }
        }

        /**
         * The request goes out only for status 0 to 3. If userOperateBusiness is null or the
         * status is anything else, baseResponse stays null: no state change, no refresh and no
         * toast.
         */
        private suspend fun followAndNotify() {
            //0未关注 1已关注 2对方已关注你 3互相关注
            var baseResponse: BaseResponse? = null
            when (data.follow_status) {
                // follow(true, …) unfollows here. Only the local follow bit flips and the other
                // side's bit is kept: 1 becomes 0 and 3 becomes 2.
                1, 3 -> {  // 已关注 -> to -> 未关注
                    baseResponse =
                        binder.userOperateBusiness?.follow(true, data.uid)
                    if (baseResponse?.dmError == 0) {
                        data.follow_status = if (data.follow_status == 1) {
                            0
                        } else {
                            2
                        }
                    }
                }
                // follow(false, …) follows here. 0 becomes 1 and 2 becomes 3.
                0, 2 ->  //未关注 -> to -> 已关注
                {
                    baseResponse =
                        binder.userOperateBusiness?.follow(false, data.uid)
                    if (baseResponse?.dmError == 0) {
                        data.follow_status = if (data.follow_status == 0) {
                            1
                        } else {
                            3
                        }
                    }
                }
            }
            //更新内部数据只能是未关注 已关注了，更新的状态是由两种变成另外两种的
            baseResponse?.let {
                if (it.dmError == 0) {
                    // The item at the position captured when the click was created is refreshed,
                    // with payload 3.
                    binder.fragmentCallback.notifyItemChanged(
                        position,
                        3
                    )
                } else {
                    // A failed response with a null errorMsg shows nothing.
                    it.errorMsg?.let { s -> ToastUtils2.show(s, binder.bindData) }
                }
            }
        }
    }

    class SelectClick6(
        private val dataWrapper: DataWrapper,
        private val binder: UserRelationBinder,
        private val position: Int,
    ) :
        Function1<View, Unit> {
        override fun invoke(viewIt: View) {
            // isChose is only read here. Selecting does not set it.
            if (dataWrapper.isChose) {
                binder.listener?.unselect(dataWrapper)
            } else {
                binder.listener?.let {
                    // The listener must be an UnSelectListener, or this cast throws.
                    val fragment = (it as UnSelectListener).fragment
                    val selectedList =
                        UserRelationListFragment.getSelectedList(fragment)
                    selectedList.add(dataWrapper.item)
                    // Removes duplicates by uid and keeps the first entry. Re-adding a uid that is
                    // already stored keeps the older object.
                    val set = HashSet<Int>()
                    val newList =
                        ArrayList<RelationAllListInfo.RelationInnerInfo>()
                    for (item in selectedList) {
                        if (set.add(item.uid)) {
                            newList.add(item)
                        }
                    }
                    UserRelationListFragment.saveSelectedList(fragment, newList.toMutableList())
                }

            }
        }
    }

    @Keep
    data class DataWrapper(
        val itemType: Int,
        val item: RelationAllListInfo.RelationInnerInfo,
        var isChose: Boolean,
    ) {
        companion object

        /**
         * Type 2 is the choose layout, type 1 the normal layout. Any other value matches neither.
         */
        fun isChooseItem(): Boolean {
            return itemType == 2
        }

        fun isNormalItem(): Boolean {
            return itemType == 1
        }
    }
}
