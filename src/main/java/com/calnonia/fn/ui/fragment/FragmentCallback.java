/*
 * Turns a list's paging calls into view-model loads for the fragment it holds, with mode choosing
 * the target. In mode 0, both calls reach the fragment's lazily created MineCoinsViewModel and
 * differ only in the flag passed to fetchCurrencyUserList: true on refresh and false on next. In
 * every other mode, next does nothing and refresh reloads user info with false.
 */
package com.calnonia.fn.ui.fragment;

import androidx.fragment.app.Fragment;

import com.calnonia.fn.vm.MineCoinsViewModel;
import com.calnonia.mine.fragment.UserInfoFragment;

import kotlin.Lazy;

import core.Pageable;

/**
 * Refresh listener shared by two fragments; {@code mode} 0 drives CurrencyUserListFragment,
 * any other value refreshes UserInfoFragment.
 */
public final class FragmentCallback implements Pageable {
    public final int mode;
    public final Fragment fragment;

    /**
     * The fragment must match the mode. For 0 it must be a CurrencyUserListFragment; for any other
     * value it must be a UserInfoFragment. Otherwise the cast throws ClassCastException at the
     * first refresh, or at next in mode 0.
     */
    public FragmentCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void next() {
        switch (this.mode) {
            case 0:
                CurrencyUserListFragment self = (CurrencyUserListFragment) this.fragment;
                Lazy loaveContrctViewModel$delegate = self.viewModelLazy;
                // getValue builds the view model on first access, so the first paging call may
                // also create it.
                MineCoinsViewModel viewModel = (MineCoinsViewModel) loaveContrctViewModel$delegate.getValue();
                viewModel.fetchCurrencyUserList(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void refresh() {
        switch (this.mode) {
            case 0:
                CurrencyUserListFragment currencyFragment = (CurrencyUserListFragment) this.fragment;
                Lazy delegateField = currencyFragment.viewModelLazy;
                MineCoinsViewModel viewModel = (MineCoinsViewModel) delegateField.getValue();
                viewModel.fetchCurrencyUserList(true);
                return;
            default:
                UserInfoFragment fragment10 = (UserInfoFragment) this.fragment;
                int sInitialIndex10 = UserInfoFragment.INITIAL_INDEX;
                fragment10.getViewModel().loadUserInfo(false);
                return;
        }
    }
}
