/*
 * Supplies ViewPager2 pages: the page count is the size of the fragments list, while each page's
 * Fragment comes from calling the factory with its position. The list is read only for its size,
 * so the factory must be able to build a fragment for every index from 0 up to that size minus
 * one.
 */
package com.vallelia.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PageFragmentAdapter extends FragmentStateAdapter {

    public final List<?> fragments;
    /**
     * Called with the position boxed as an Integer; whatever it returns is cast to Fragment.
     */
    public final Function1 fragmentFactory;

    public PageFragmentAdapter(FragmentManager fm, List<?> list, Function1 factory, Lifecycle lifecycle) {
        super(fm, lifecycle);
        fragments = list;
        fragmentFactory = factory;
    }

    @Override
    public final Fragment createFragment(int n) {
        // The factory receives the position, and a result that is not a Fragment throws
        // ClassCastException.
        Fragment invoke = (Fragment) fragmentFactory.invoke(n);
        return invoke;
    }

    @Override
    public final int getItemCount() {
        // Read on each call, so the page count follows the list's current size.
        return fragments.size();
    }
}
