package com.calnonia.chr.ui.create.adapter;

/**
 * Declares no members of its own, so all behavior is inherited.
 */
public final class CreateAdapter extends com.drakeet.multitype.d_2 {
}
