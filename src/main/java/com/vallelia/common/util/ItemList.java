/*
 * Exposes a caller-supplied list as a ListSource by keeping the same reference, so later changes
 * to it show through getItems and get.
 */
package com.vallelia.common.util;

import core.ListSource;

import java.util.List;

public abstract class ItemList<E> implements ListSource {

    public List items;

    protected ItemList(List<E> items) {
        this.items = items;
    }


    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final E get(int n) {
        // Unchecked cast to E; an index outside the list throws from List.get.
        return (E) getItems().get(n);
    }
}
