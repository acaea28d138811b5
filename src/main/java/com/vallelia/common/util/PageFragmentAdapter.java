package com.vallelia.common.util;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui.pager.FragmentPagerBase;

public final class PageFragmentAdapter extends FragmentPagerBase {

    public final List<?> fragments;
    public final Function1 fragmentFactory;

    /**
     * Only the size of list is used; fragment instances always come from factory.
     */
    public PageFragmentAdapter(w0_2 fm, List<?> list, Function1 factory, Lifecycle lifecycle) {
        super(fm, lifecycle);
        fragments = list;
        fragmentFactory = factory;
    }

    @Override
    public final c0_2 createFragment(int n) {
        // The factory receives the position, and a result that is not a c0_2 throws
        // ClassCastException.
        c0_2 invoke = (c0_2) fragmentFactory.invoke(n);
        return invoke;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
