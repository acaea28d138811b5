/*
 * Reacts to a new user list by rebuilding the selection and, on first use, setting up the user row
 * list. The selection is rebuilt before the adapter check, so it changes on every non-null list
 * even after the rows exist. The adapter is built only once; later redraws come from
 * UsersRefreshListener's notifyDataSetChanged.
 */
package com.calnonia.gift

import android.view.View
import androidx.compose.animation.core.h1_2
import com.calnonia.main.base.loadImage
import com.calnonia.main.model.User
import com.calnonia.main.utils.BindingViewHolder
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils.setupLinearLayout
import databinding.ItemUserGiftBinding

internal class UsersCallback(
    private val view: GiftWallView,
    private val colorPrimary: Int,
    private val color50: Int,
    private val colorText8: Int
) : (List<User>?) -> Unit {
    override fun invoke(s: List<User>?) {
        // A null list leaves the previous selection as it is.
        if (s != null) {
            view.selectUsers = ArrayList()
            if (s.isNotEmpty()) {
                for (u in s) {
                    // isChoose is nullable, so null counts as not chosen; each chosen user goes in
                    // as a copy.
                    if (u.isChoose == true) {
                        (view.selectUsers as? MutableList<User>)?.add(u.copy())
                    }
                }
            }
        }


        // Without an inflater, or once an adapter exists, no rows are set up.
        view.host.obtainLayoutInflater(null)?.let { layoutInflater ->
            if (view.viewBinding.idUsersRecycleView.adapter == null) {

                view.viewBinding.idUsersRecycleView.run {
                    setupLinearLayout(0) {
                        // The adapter gets the incoming list itself when its runtime type is
                        // mutable, otherwise an empty list, with view type 1 bound to
                        // UserViewType1.
                        h1_2.C(
                            (s as? MutableList<User>) ?: ArrayList(), mapOf(1 to UserViewType1(view, colorPrimary, color50, colorText8)), { obj, holder, paload ->
                                (holder as BindingViewHolder).run {
                                    (binding as ItemUserGiftBinding).run {
                                        idUserCoverIv.loadImage(obj.portrait)
                                        idNumberTv.text = obj.seatId.toString()
                                        // A seat number of 0 or below hides the badge.
                                        idNumberLayout.visibility =
                                            if (obj.seatId > 0) View.VISIBLE else View.GONE

                                        idLayout.setDefaultDebounceClick(UserClickHandler(view, obj))
                                    }
                                }
                            },
                            { parent, viewType ->
                                BindingViewHolder(
                                    ItemUserGiftBinding.inflate(
                                        layoutInflater, parent, false
                                    )
                                )
                            }, 8
                        )
                    }


                }
            }

        }
    }
}
