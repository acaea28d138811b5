/*
 * MultiType adapter subclass that adds no members of its own.
 */
package com.calnonia.chr.ui.tools.mic.mode.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

public final class MicModeAdapter extends MultiTypeAdapter {
}
