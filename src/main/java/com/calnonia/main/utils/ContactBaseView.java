package com.calnonia.main.utils;

import androidx.lifecycle.LifecycleOwner;

import host.HostActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * Combines ContactView with HostActivity, and gives the lifecycle of the screen it is shown in.
 */
public interface ContactBaseView extends ContactView, HostActivity {

    /** The scope of the screen's lifecycle; null without a lifecycle. */
    CoroutineScope getLifecycleScope();

    LifecycleOwner getLifecycleOwner();
}
