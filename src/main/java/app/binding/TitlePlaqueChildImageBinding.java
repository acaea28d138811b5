/*
 * Binds a layout whose root is itself a single AppCompatImageView, so there are no child lookups.
 * inflate builds it detached and optionally attaches it, and bind simply checks and casts the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.calnonia.main.R;

public final class TitlePlaqueChildImageBinding implements s4.a {
    @NonNull
    public final AppCompatImageView rootView;

    public TitlePlaqueChildImageBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    /** The root, typed as the picture it is. */
    @Override
    public final androidx.appcompat.widget.AppCompatImageView getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the same object as getRoot, typed as View.
        return rootView;
    }

    @NonNull
    public static TitlePlaqueChildImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlePlaqueChildImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false, and attaching, when requested, happens below through addView.
        View root = inflater.inflate(R.layout.layout_title_plaque_child_image_h26, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePlaqueChildImageBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a binding holding a null root
        // would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not an AppCompatImageView throws ClassCastException here.
        return new TitlePlaqueChildImageBinding((AppCompatImageView) rootView);
    }
}
