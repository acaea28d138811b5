package com.vallelia.common.util;

import core.ListSource;

import java.util.List;

public abstract class ItemList implements ListSource {

    /**
     * Public and mutable; getItems returns this same list, and null until it is assigned.
     */
    public List items;


    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object get(int n) {
        return getItems().get(n);
    }
}
