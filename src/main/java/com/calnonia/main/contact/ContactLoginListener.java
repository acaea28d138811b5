/*
 * Keeps ContactManager in step with login: logging out swaps its state for a fresh
 * ContactManagerState, and logging in runs innerRefresh.
 */
package com.calnonia.main.contact;

import com.calnonia.login.user.UserListener;

public final class ContactLoginListener implements UserListener {
    @Override // com.calnonia.login.user.UserListener
    public final void onLoggedOut() {
        ContactManager.INSTANCE.updateState(state -> new ContactManagerState());
    }

    @Override // com.calnonia.login.user.UserListener
    public final void onLoggedIn() {
        ContactManager.INSTANCE.innerRefresh();
    }
}
