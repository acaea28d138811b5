package com.calnonia.main.utils;

import ui.ActivityHost;

/**
 * Declares no members; it only combines the three parents.
 */
public interface ContactFullView extends ContactBaseView, ActivityHost, ContactView {
}
