/*
 * MultiType adapter subclass that adds no members of its own.
 */
package com.calnonia.chr.ui.tools.edit.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

public final class EditAdapter extends MultiTypeAdapter {
}
