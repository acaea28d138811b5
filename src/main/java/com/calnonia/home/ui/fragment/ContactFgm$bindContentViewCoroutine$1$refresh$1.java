package com.calnonia.home.ui.fragment;

import com.calnonia.main.contact.ContactManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The contact list's refresh block, as ContactFgmCallback launches it: the contacts again from the
 * first page.
 */
public final class ContactFgm$bindContentViewCoroutine$1$refresh$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public ContactFgm$bindContentViewCoroutine$1$refresh$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ContactManager.INSTANCE.refreshContact(continuation);
    }
}
