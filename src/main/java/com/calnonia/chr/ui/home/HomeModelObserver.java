/*
 * Observer that, for each non-null HomeModel, moves the fragment's tab pager to the page indexed
 * by second_tab_type. A null model or a null tabAdapter leaves the pager as it is. Any Throwable
 * from the switch is caught and wrapped in a failure result that is then dropped, so such errors
 * do not reach the LiveData dispatch. The cast happens before the try, so a wrong type is not
 * caught.
 */
package com.calnonia.chr.ui.home;

import androidx.lifecycle.Observer;

import com.calnonia.main.model.view.HomeModel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class HomeModelObserver implements Observer {
    public final HomeChatroomTabListFgm fragment;

    public HomeModelObserver(HomeChatroomTabListFgm homeChatroomTabListFgm) {
        this.fragment = homeChatroomTabListFgm;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeModel homeModel = (HomeModel) obj;
        if (homeModel != null) {
            HomeChatroomTabListFgm homeChatroomTabListFgm = this.fragment;
            try {
                Result.Companion companion = Result.Companion;
                HomeChatroomTabListView homeChatroomTabListView = homeChatroomTabListFgm.tabAdapter;
                Unit unit = null;
                if (homeChatroomTabListView != null) {
                    // The value is used directly as the page index: second_tab_type 1 selects the
                    // second page.
                    int i = homeModel.getSecond_tab_type();
                    // Passing false jumps straight to the page without a smooth-scroll animation.
                    homeChatroomTabListView.viewBinding.viewPager.setCurrentItem(i, false);
                    unit = Unit.INSTANCE;
                }
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                ResultKt.createFailure(th);
            }
        }
    }
}
