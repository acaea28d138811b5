/*
 * Keeps a current page number and a lazily created item list, and hands page requests to listener
 * lists instead of loading directly. next advances the page, marks the loader busy and calls every
 * next listener with the new page and a size of 20; while busy it invokes only busyCallback.
 * refresh resets the page to initialPage and calls every refresh listener with that page and 20.
 * The listener lists and the two call objects are built from this instance, so they share its page
 * and loading state.
 */
package com.vallelia.common.util.page;

import androidx.lifecycle.LifecycleOwner;

import core.ListSource;
import core.Pageable;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * description: 本身带有页码控制，是经典的页数加数据的结构
 */
public final class PageLoader implements Pageable, ListSource {

    public final Function4 loader;
    public LifecycleOwner lifecycleOwner;
    public boolean loading;
    public final int initialPage;
    /**
     * Starts at 1 regardless of initialPage, so with initialPage 0 a first next() before any
     * refresh() requests page 2, not 1.
     */
    public int page = 1;
    public Function2 onLoad;

    /**
     * Created on the first getDataList call; getItems and get both read this same list.
     */
    public final Lazy dataListDelegate = kotlin.LazyKt.lazy(PageLoaderDatasInit.INSTANCE);

    public final Lazy dataChangeListeners = kotlin.LazyKt.lazy(PageLoaderOnDataChangesInit.INSTANCE);

    /**
     * Built on first use and handed this loader, so its entries see the page and loading values
     * that next sets.
     */
    public final Lazy nextListeners = kotlin.LazyKt.lazy(new PageLoaderDispatchOnNextsInit(this));

    public final Lazy refreshListeners = kotlin.LazyKt.lazy(new PageLoaderDispatchOnRefreshsInit(this));

    public Function0 busyCallback;

    /** What a list asks to run on a failed or an empty page; the loader itself runs neither. */
    public Function0 onError;
    public Function0 onEmpty;


    /**
     * Both call objects are created in the constructor and hold this loader.
     */
    public final Function2<Integer, Integer, Unit> refreshCall;
    public final Function2<Integer, Integer, Unit> nextCall;

    public final List<Object> getDataList() {
        return (List<Object>) dataListDelegate.getValue();
    }

    public PageLoader(int initialPage, Function4 loader) {
        this.initialPage = initialPage;
        this.loader = loader;
        refreshCall = new PageLoaderRefreshCall(this);
        nextCall = new PageLoaderNextCall(this);
    }



    @Override
    public final List getItems() {
        return this.getDataList();
    }

    @Override
    public final Object get(int n) {
        return getItems().get(n);
    }

    @Override
    public final void next() {
        // The page is advanced and loading set before listeners run, until the page arrives;
        // while loading, only busyCallback runs and page is unchanged.
        if (!loading) {
            // Example: page 3 while not loading becomes page 4 and each listener gets (4, 20); a
            // second next() before loading is cleared only calls busyCallback.
            final int n = this.page + 1;
            this.page = n;
            this.loading = true;
            for (final Function2 function2 : (List<Function2>) this.nextListeners.getValue()) {
                function2.invoke(n, 20);
            }
        } else {
            final Function0 busyCallback = this.busyCallback;
            if (busyCallback != null) {
                busyCallback.invoke();
            }
        }
    }

    @Override
    public final void refresh() {
        // refresh does not test loading, so it notifies refresh listeners even while a next page
        // is still pending.
        final int n = this.page = this.initialPage;
        final Iterator iterator = ((List<Function2>) this.refreshListeners.getValue()).iterator();
        while (iterator.hasNext()) {
            final Function2 function2 = (Function2) iterator.next();
            function2.invoke(n, 20);
        }
    }

}
