package com.calnonia.main.utils;

import host.HostActivity;

/**
 * Declares no members; it only combines ContactView with HostActivity.
 */
public interface ContactBaseView extends ContactView, HostActivity {
}
