/*
 * Singleton that fans each of the four lifecycle callbacks out to a fixed list of listeners, in
 * the order they were added. The static block builds that list of six listeners and also launches,
 * on the default dispatcher, a coroutine running observeLoginState, so login observation starts
 * once, when the class is first initialized, and not on any callback.
 */
package com.calnonia.main.base.applife.base;

import app.coroutine.CoroutineLauncher;
import app.deeplink.AppsFlyerInitializer;

import com.calnonia.main.base.applife.FinanceObserver;
import com.calnonia.main.base.applife.ImObserverRegistry;
import com.calnonia.main.base.applife.LongConnObserver;
import com.calnonia.main.base.applife.WebObserver;
import com.calnonia.message.dialog.LevelUpgradeConnObserver;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppLifecycleDispatcher implements AppLifecycleListener {
    public static final AppLifecycleDispatcher instance = new AppLifecycleDispatcher();

    /**
     * Raw list; every element must implement AppLifecycleListener or the cast in each dispatch
     * loop throws ClassCastException.
     */
    public static final ArrayList listeners = new ArrayList();

    static {
        listeners.add(new LongConnObserver());
        // The shared singleton rather than a new instance, so its observer state is the same one
        // other code reaches through ImObserverRegistry.instance.
        listeners.add(ImObserverRegistry.instance);
        listeners.add(new LevelUpgradeConnObserver("user", "upgrade", null, 4));
        listeners.add(new FinanceObserver());
        listeners.add(new AppsFlyerInitializer());
        listeners.add(new WebObserver());

        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ObserveLoginStateKt.observeLoginState(continuation), 3);
    }

    @Override
    public final void onAppCreate() {
        // Listeners run one after another on the caller's thread; an exception from one stops the
        // rest, and changing the list during a loop makes the iterator throw
        // ConcurrentModificationException.
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((AppLifecycleListener)iterator.next()).onAppCreate();
        }

    }

    @Override
    public final void onMainDestroy() {

        Iterator small = listeners.iterator();

        while(small.hasNext()) {
            ((AppLifecycleListener)small.next()).onMainDestroy();
        }
    }

    @Override
    public final void onAppBackground() {
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((AppLifecycleListener)iterator.next()).onAppBackground();
        }

    }

    @Override
    public final void onMainCreate() {
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((AppLifecycleListener)iterator.next()).onMainCreate();
        }

    }
}
