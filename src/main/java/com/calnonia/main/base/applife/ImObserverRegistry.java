/*
 * Process-wide registry of message observers grouped by int type, plus a subscription held between
 * main create and main destroy. The constructor seeds type -1 with two handlers, and observersFor
 * creates any other group on its first request. onMainCreate and onMainDestroy both unsubscribe
 * the current observer first, so a repeated onMainCreate drops the earlier subscription before
 * replacing it.
 */
package com.calnonia.main.base.applife;

import android.util.SparseArray;

import com.calnonia.biz.base.ConnObserver;
import com.calnonia.biz.obs.PrivateMessageObserver;
import com.calnonia.main.base.applife.base.AppLifecycleListener;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class ImObserverRegistry implements AppLifecycleListener {
    public static final ImObserverRegistry instance = new ImObserverRegistry();
    public PrivateMessageObserver observer;
    public final SparseArray observersByType;
    public final LinkedHashSet<MessageListener> globalObservers;

    public ImObserverRegistry() {
        this.observersByType = new SparseArray(7);
        this.globalObservers = new LinkedHashSet();

        observersFor(-1).add(ActivityMessageHandler.INSTANCE);

        ContactMessageHandler callback = new ContactMessageHandler(this);

        observersFor(-1).add(callback);

    }

    @Override
    public final void onAppCreate() {
    }

    /**
     * Get-or-create: an absent key gets a new insertion-ordered set stored under it, so two calls
     * with one type return the same collection, and adding the same handler twice keeps a single
     * entry.
     */
    public final Collection observersFor(final int fileType) {
        SparseArray observers = this.observersByType;

        Collection list = (Collection) observers.get(fileType);
        if (list == null) {
            list = new LinkedHashSet();
            observers.put(fileType, list);
        }

        return list;
    }

    @Override
    public final void onMainDestroy() {
        ConnObserver obs = this.observer;
        if (obs != null) {
            obs.unsubscribe();
        }
        this.observer = null;
    }

    @Override
    public final void onAppBackground() {
    }

    @Override
    public final void onMainCreate() {
        ConnObserver obs = this.observer;
        if (obs != null) {
            obs.unsubscribe();
        }

        MainCreatedMessageHandler callback = new MainCreatedMessageHandler(this);

        this.observer = new PrivateMessageObserver(callback);

    }

    /** The observers of every message type, by the name the chat repository adds itself under. */
    public final LinkedHashSet getListeners() {
        // Returns the live set, not a copy, so additions by callers change the registry itself.
        return globalObservers;
    }
}
