/*
 * Shows a list page's relation rows in a RecyclerView and handles their follow and selection
 * actions. Rows are read live from the fragment's pageLoader as DataWrapper entries, and itemType
 * picks the layout: 2 gives the selectable row and any other value gives the normal row. A full
 * bind fills in nickname, age, gender badge, avatar, uid and levels, while payload 3 runs a
 * lighter companion lambda that redraws only the follow icon or the selected state. FollowClick3
 * calls the follow business inside the fragment's lifecycle scope, updates follow_status on
 * success and asks fragmentCallback to redraw that row with payload 3. setCheckedData and
 * SelectClick6 keep each row's chosen state in step with the list page's selection.
 */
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
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.UserInfoRelationBinding
import app.binding.UserInfoRelationChooseBinding
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.utils.BindingViewHolder
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.utils.bindAttr
import com.calnonia.main.view.UserLevelStyle
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import relation.UserRelationCallback

/**
 * 用户关系列表绑定器
 */
class UserRelationBinder(
    private var bindData: Fragment,
    private var fragmentCallback: UserRelationCallback,
    var listener: BinderCallback?,
    private var userOperateBusiness: UserOperateBusiness?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The relation list's form: the list page is the callback, the activity's view model does the follows. */
    constructor(context: AppBaseActivity, notifyDataSetChanged: UserRelationListFragment) : this(
        notifyDataSetChanged, notifyDataSetChanged, null,
        context.normalViewModel.findBusiness(UserOperateBusiness::class.java)
    )

    /** The list page's own form: a chosen or unchosen row is handed to onChoose. */
    constructor(fragment: UserRelationListFragment, onChoose: (DataWrapper) -> Unit) : this(
        fragment, fragment, ChooseListener(fragment, onChoose),
        (fragment.requireActivity() as? AppBaseActivity)?.normalViewModel?.findBusiness(UserOperateBusiness::class.java)
    )

    /**
     * requireActivity throws if the fragment is not attached, so this getter is only safe while
     * the list page is on screen.
     */
    val activity get() = bindData.requireActivity()

    companion object {
        // Partial redraw for payload 3, which touches only the icon or selection and leaves the
        // rest of the row as it was.
        val payloadMap: (DataWrapper, viewholder: RecyclerView.ViewHolder, i: Int) -> Unit =
            { data, viewholder, i ->
                val itemView = viewholder.itemView
                if (data.isNormalItem()) {
                    val binding = ItemNormalRelationBinding.bind(itemView)
                    // A status outside 0 to 3 leaves whatever icon the recycled view already had.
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
                    // Only the selected flag changes here, and the row background reflects it
                    // through isSelected.
                    val binding = ItemChooseRelationBinding.bind(itemView)
                    binding.rootView.isSelected = data.isChose
                }
            }
    }


    /**
     * Payloads are looked up by value, so only the Int 3 triggers the partial redraw and any other
     * payload object is ignored.
     */
    val payloadMap: Map<Any, (DataWrapper, RecyclerView.ViewHolder, Int) -> Unit> = hashMapOf(
        3 to UserRelationBinder.payloadMap
    )

    /**
     * Full bind of one row: gender 1 gets the girl badge and any other value the boy badge. The
     * click lambdas capture this row's item and the position p it was bound at. A row whose type
     * is neither 1 nor 2 draws nothing.
     */
    fun bindData(dataWrapper: DataWrapper, viewHolder: RecyclerView.ViewHolder, p: Int) {
        val item = dataWrapper.item
        val showNormalItem = dataWrapper.isNormalItem
        val levelIconStyle = UserLevelStyle.LIST
        if (showNormalItem) {
            val binding = ItemNormalRelationBinding.bind(viewHolder.itemView)
            if(item.gender == 1){
                binding.ageSexLayout.background = activity.getDrawable(R.drawable.shape_girl_bg)
                binding.sexIcon.setImageResource(R.mipmap.ic_female_white)
            }
            else{
                binding.ageSexLayout.background = activity.getDrawable(R.drawable.shape_boy_bg)
                binding.sexIcon.setImageResource(R.mipmap.ic_male_white)
            }

            binding.userNickText.text = item.nick
            binding.ageText.text = item.age.toString()

            binding.idUserCoverIv.bindAttr(item.portrait, null)
            binding.uidView.setUidInfo(
                item.uid,
                item.userIdLevelInfo?.premiumNum,
                item.userIdLevelInfo?.level,
                item.userIdLevelInfo?.changeColorLevel,
                levelIconStyle
            )

            // The second argument is whether the level info is null, and the level number below
            // falls back to 0 in that case.
            UiUtils.setVisibleOrGone(binding.idWealthLayout, item.wealth_level_info == null)
            UiUtils.setVisibleOrGone(binding.idCharmLayout, item.charm_level_info == null)
            binding.wealthNumberText.text = (item.wealth_level_info?.level ?: 0).toString()
            binding.charmNumberText.text = (item.charm_level_info?.level ?: 0).toString()
            binding.idUserCoverIv.setDefaultDebounceClick {
                NavigationUtil.gotoUserDetailPage(it.context, item.uid)
            }
            // The operate button defers to the listener, and does nothing when the binder was
            // built without one.
            binding.idOperateIv.setDefaultDebounceClick {
                listener?.showOperateDialog(this, item, p)
            }
        } else if (dataWrapper.isChooseItem) {
            val binding = ItemChooseRelationBinding.bind(viewHolder.itemView)
            if(item.gender == 1){
                binding.ageSexLayout.background = activity.getDrawable(R.drawable.shape_girl_bg)
                binding.sexIcon.setImageResource(R.mipmap.ic_female_white)
            }
            else{
                binding.ageSexLayout.background = activity.getDrawable(R.drawable.shape_boy_bg)
                binding.sexIcon.setImageResource(R.mipmap.ic_male_white)
            }
            binding.nickText.text = item.nick
            binding.ageText.text = item.age.toString()
            // The selected look comes straight from the wrapper, so it must be updated before the
            // row is redrawn.
            binding.rootView.isSelected = dataWrapper.isChose
            binding.idUserCoverIv.bindAttr(item.portrait, null)
            binding.userIdView.setUidInfo(
                item.uid,
                item.userIdLevelInfo?.premiumNum,
                item.userIdLevelInfo?.level,
                item.userIdLevelInfo?.changeColorLevel,
                levelIconStyle
            )

            binding.idUserCoverIv.setDefaultDebounceClick {
                NavigationUtil.gotoUserDetailPage(it.context, item.uid)
            }
            // The checkbox hands the wrapper to the listener, which decides whether the row
            // becomes chosen or unchosen.
            binding.imgCheckbox.setDefaultDebounceClick {
                listener?.switchChoose(this, dataWrapper, p)
            }
        }
    }

    // As an adapter, the binder shows the list page's rows.
    @Suppress("UNCHECKED_CAST")
    private val rows get() = (bindData as UserRelationListFragment).pageLoader.dataList as List<DataWrapper>

    /**
     * Reads the fragment's list on every call, so the count always matches the loader's current
     * data.
     */
    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Layout choice mirrors DataWrapper.isChooseItem: type 2 gets the choose layout, and
        // everything else, including unknown types, gets the normal layout.
        return if (viewType == 2) BindingViewHolder(UserInfoRelationChooseBinding.inflate(inflater, parent, false))
        else BindingViewHolder(UserInfoRelationBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindData(rows[position], holder, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list for a full rebind, so that case falls back to
        // the complete bind.
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        payloads.forEach { payloadMap[it]?.invoke(rows[position], holder, position) }
    }

    /** The chosen rows are those of list (rows or their users, by uid); each row's check is redrawn (payload 3). */
    fun setCheckedData(list: List<*>) {
        // Every row is recomputed and redrawn, not just the ones that changed. For example, a
        // chosen list holding one row with uid 7 marks only the uid 7 row as chosen and clears all
        // the others.
        rows.forEachIndexed { index, row ->
            row.isChose = list.any { uidOf(it) == row.item.uid }
            fragmentCallback.notifyItemChanged(index, 3)
        }
    }

    // The chosen list holds rows or their users.
    private fun uidOf(chosen: Any?) = when (chosen) {
        is DataWrapper -> chosen.item.uid
        is RelationAllListInfo.RelationInnerInfo -> chosen.uid
        else -> null
    }

    // A listener that hands the chosen rows on and follows from the operate button.
    private class ChooseListener(private val fragment: UserRelationListFragment, private val onChoose: (DataWrapper) -> Unit) : BinderCallback {
        /**
         * In the list page's own form, the operate button follows or unfollows directly.
         * requireView throws if the fragment's view is gone.
         */
        override fun showOperateDialog(binder: UserRelationBinder, item: RelationAllListInfo.RelationInnerInfo, position: Int) =
            FollowClick3(binder, item, position).invoke(fragment.requireView())

        /**
         * The binder and position are ignored, and the row alone goes to onChoose.
         */
        override fun switchChoose(binder: UserRelationBinder, item: DataWrapper, position: Int) = onChoose(item)
    }

    class OpenUserInfoClick2(private val data: RelationAllListInfo.RelationInnerInfo) :
        Function1<View, Unit> {
        /**
         * Opens UserInfoActivity for this user, passing a UserInfoState that holds the uid widened
         * to Long and a null second field.
         */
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

    class OpenUserInfoClick5(private val data: RelationAllListInfo.RelationInnerInfo) :
        Function1<View, Unit> {
        /**
         * Same navigation as OpenUserInfoClick2: UserInfoActivity with a UserInfoState built from
         * the uid as a Long.
         */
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
        /**
         * The request runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
         * destroyed before it finishes.
         */
        override fun invoke(viewIt: View) {
            binder.bindData.lifecycleScope.launch {
                followAndNotify()
            }
        }

        private suspend fun followAndNotify() {
            //0未关注 1已关注 2对方已关注你 3互相关注
            var baseResponse: BaseResponse<Any>? = null
            // The follow call gets true when the user is currently followed (1 or 3) and false
            // otherwise. Any other status sends no request, and the method then does nothing.
            when (data.follow_status) {
                1, 3 -> {  // 已关注 -> to -> 未关注
                    baseResponse =
                        binder.userOperateBusiness?.follow(true, data.uid)
                    // Only a dmError of 0 changes local state. For example, status 3 becomes 2
                    // after success, so the "follows you" half of the status is kept.
                    if (baseResponse?.dmError == 0) {
                        data.follow_status = if (data.follow_status == 1) {
                            0
                        } else {
                            2
                        }
                    }
                }
                0, 2 ->  //未关注 -> to -> 已关注
                {
                    baseResponse =
                        binder.userOperateBusiness?.follow(false, data.uid)
                    // On success 0 becomes 1 and 2 becomes 3, the reverse of the branch above.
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
                // Success redraws just the follow icon through payload 3, because data was already
                // changed in place.
                if (it.dmError == 0) {
                    binder.fragmentCallback.notifyItemChanged(
                        position,
                        3
                    )
                } else {
                    // On failure the status stays unchanged and a server message is shown if there
                    // is one. With no userOperateBusiness the response is null and nothing at all
                    // happens.
                    it.errorMsg?.let { s -> ToastUtils2.show(s, binder.bindData.context) }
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
        /**
         * A chosen row is handed to unselect, while an unchosen row is added to the fragment's
         * stored selection.
         */
        override fun invoke(viewIt: View) {
            if (dataWrapper.isChose) {
                binder.listener?.unselect(dataWrapper)
            } else {
                binder.listener?.let {
                    // This assumes the listener is an UnSelectListener, and the cast throws for
                    // any other listener type.
                    val fragment = (it as UnSelectListener).fragment
                    val selectedList =
                        UserRelationListFragment.getSelectedList(fragment)
                    selectedList.add(dataWrapper.item)
                    // Dedupes by uid and keeps the first occurrence. For example, selection [uid
                    // 5, uid 7] plus uid 5 is saved as [uid 5, uid 7].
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
         * Type 2 means a selectable row, and only this row type gets a checkbox.
         */
        fun isChooseItem(): Boolean {
            return itemType == 2
        }

        /**
         * Type 1 means a normal row with follow controls. Other values are neither normal nor
         * choose.
         */
        fun isNormalItem(): Boolean {
            return itemType == 1
        }

        // The forms the list's files read.
        @get:JvmName("normalItem")
        val isNormalItem: Boolean get() = isNormalItem()

        @get:JvmName("chooseItem")
        val isChooseItem: Boolean get() = isChooseItem()

        /**
         * chose is an alias for isChose. Writing either one changes the same field, which is part
         * of the data class's equality.
         */
        @set:JvmName("updateChose")
        var chose: Boolean
            get() = isChose
            set(value) {
                isChose = value
            }
    }
}
