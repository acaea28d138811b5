/*
 * A contact screen's view: its context and message callbacks, plus the contact, paging and emoji
 * data it exposes.
 */
package com.calnonia.main.utils;

import com.calnonia.main.model.view.IContactModel;

import base.ContextHolder;

public interface ContactView extends ContextHolder, ContactMessageCallback {
    EmojiCallback getController();

    int getPageSize();

    long getContactId();

    IContactModel getContactModel();
}
