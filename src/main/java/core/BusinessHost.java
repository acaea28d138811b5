package core;

import android.content.Context;

/**
 * A screen that a business (such as the gift sender) works for: its view model, which keeps the
 * business, and its context.
 */
public interface BusinessHost extends ViewModelOwner {

    Context getContext();
}
