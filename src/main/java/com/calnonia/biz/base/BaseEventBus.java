package com.calnonia.biz.base;

import rules.CardIdPage;

public final class BaseEventBus implements CardIdPage {
    public static final BaseEventBus INSTANCE = new BaseEventBus();
    /**
     * Single shared subject for the whole process, created once when the class loads.
     */
    public static final rx.subjects.a subject = rx.subjects.a.d();
}
