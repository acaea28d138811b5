package com.calnonia.main.utils;

import com.calnonia.main.model.view.IContactModel;

import host.ContextHolder;
import ui.BaseView;

/**
 * Contact screen contract: the controller for the emoji list, the page size, and the contact being
 * shown.
 */
public interface ContactView extends ContextHolder, ContactMessageCallback, BaseView {
    EmojiCallback getController();

    int getPageSize();

    long getContactId();

    IContactModel getContactModel();
}
