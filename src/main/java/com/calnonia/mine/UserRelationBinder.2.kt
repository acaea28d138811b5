package com.calnonia.mine

import androidx.recyclerview.widget.RecyclerView
import callback.UserRelationCallback
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.utils.bindAttr
import com.calnonia.main.view.UserLevelStyle
import com.calnonia.mine.fragment.UserRelationListFragment
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils
import databinding.ItemChooseRelationBinding
import databinding.ItemNormalRelationBinding

/**
 * 用户关系列表绑定器
 */
class UserRelationBinder(context: AppBaseActivity, notifyDataSetChanged: UserRelationListFragment) {
    val activity: AppBaseActivity = context
    val fragmentCallback: UserRelationCallback = notifyDataSetChanged
    /**
     * Evaluated at construction: the activity's viewModel value must be a NormalViewModel, or the
     * cast throws before any binding happens.
     */
    val userOperateBusiness: UserOperateBusiness =
        (activity.viewModel.value as NormalViewModel).findBusiness(UserOperateBusiness::class.java)
    /**
     * Stays null until assigned; taps on the operate or checkbox views do nothing until then.
     */
    var listener: MineActions? = null
    /**
     * Payload key 3 maps to a handler that does nothing with the wrapper or holder.
     */
    val payloadMap = hashMapOf(
        3 to { _: DataWrapper, _: RecyclerView.ViewHolder -> }
    )

    /**
     * Picks the layout from the wrapper's flags, with the normal item checked first; if neither
     * flag is set, the holder is left as it was. p is handed unchanged to the listener callbacks.
     */
    fun bindData(dataWrapper: DataWrapper, viewHolder: RecyclerView.ViewHolder, p: Int) {
        val item = dataWrapper.item
        val showNormalItem = dataWrapper.isNormalItem
        val levelIconStyle = UserLevelStyle.LIST
        if (showNormalItem) {
            val binding = ItemNormalRelationBinding.bind(viewHolder.itemView)
            // Only gender 1 gets the female styling; every other value, including unknown ones,
            // gets the male styling.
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

            UiUtils.setVisibleOrGone(binding.idWealthLayout, item.wealth_level_info == null)
            UiUtils.setVisibleOrGone(binding.idCharmLayout, item.charm_level_info == null)
            // A missing level info shows as "0" rather than blank.
            binding.wealthNumberText.text = (item.wealth_level_info?.level ?: 0).toString()
            binding.charmNumberText.text = (item.charm_level_info?.level ?: 0).toString()
            // Clicks capture the item and p from this bind, so a later tap reports the values from
            // the last bind.
            binding.idUserCoverIv.setDefaultDebounceClick {
                NavigationUtil.gotoUserDetailPage(it.context, item.uid)
            }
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
            // The whole wrapper is passed, while the operate dialog gets only the item.
            binding.imgCheckbox.setDefaultDebounceClick {
                listener?.switchChoose(this, dataWrapper, p)
            }
        }
    }
}
