/*
 * Four lifecycle callbacks; AppLifecycleDispatcher forwards each call to every listener it holds.
 */
package com.calnonia.main.base.applife.base;

public interface AppLifecycleListener {
    void onAppBackground();

    void onAppCreate();

    void onMainCreate();

    void onMainDestroy();
}
