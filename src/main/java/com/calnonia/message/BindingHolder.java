/*
 * Holds one ActivityMessageBinding in a final field so it can be passed around as a single object.
 */
package com.calnonia.message;

import app.binding.ActivityMessageBinding;

public final class BindingHolder {
    public final ActivityMessageBinding binding;

    public BindingHolder(ActivityMessageBinding binding) {
        this.binding = binding;
    }
}
