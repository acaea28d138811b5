/*
 * Joins ContactBaseView and ActivityHost into one type, adding no members.
 */
package com.calnonia.main.utils;

import core.ActivityHost;

public interface ContactFullView extends ContactBaseView, ActivityHost, ContactView {
}
