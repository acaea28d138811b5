/*
 * Holds one process-wide RxJava PublishSubject that code can post objects to and subscribe to.
 */
package com.calnonia.biz.base;

import rules.CardIdPage;
import rx.subjects.PublishSubject;

public final class BaseEventBus implements CardIdPage {
    public static final BaseEventBus INSTANCE = new BaseEventBus();
    public static final PublishSubject<Object> subject = PublishSubject.create();
}
