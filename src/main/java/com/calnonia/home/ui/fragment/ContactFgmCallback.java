/*
 * Maps the ContactFgm list's paging calls onto coroutines. next and refresh each launch their own
 * coroutine body in the fragment's lifecycle scope, so that work is cancelled when the fragment's
 * lifecycle is destroyed.
 */
package com.calnonia.home.ui.fragment;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutine.CoroutineLauncher;

import core.Pageable;

/**
 * ContactFgm 列表的加载更多 / 刷新监听
 */
public final class ContactFgmCallback implements Pageable {
    public final ContactFgm callback;

    public ContactFgmCallback(ContactFgm callback) {
        this.callback = callback;
    }

    @Override
    public final void next() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.callback);
        // Each call builds a fresh coroutine body with a null completion and starts a new job, so
        // repeated calls can overlap.
        CoroutineLauncher.launch(scope, null, null, new ContactFgm$bindContentViewCoroutine$1$next$1(null), 3);
    }

    @Override
    public final void refresh() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.callback);
        CoroutineLauncher.launch(scope, null, null, new ContactFgm$bindContentViewCoroutine$1$refresh$1(null), 3);
    }
}
