package com.calnonia.main.contact;

import com.calnonia.login.user.UserListener;

/**
 * Reacts to session changes on the shared ContactManager instance.
 */
public final class ContactLoginListener implements UserListener {
    @Override // com.calnonia.login.user.UserListener
    public final void onUserLogOut() {
        // Passes a state update rather than refreshing, because there is no session to load
        // contacts for.
        ContactManager.INSTANCE.updateState(ContactManager$init$1$onUserLogOut$1.INSTANCE);
    }

    @Override // com.calnonia.login.user.UserListener
    public final void onUserLogIn() {
        // A new session reloads the contacts.
        ContactManager.INSTANCE.innerRefresh();
    }
}
