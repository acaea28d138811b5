/*
 * MultiType adapter subclass that adds no members of its own.
 */
package com.calnonia.chr.ui.search.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

public final class SearchAdapter extends MultiTypeAdapter {
}
