/*
 * Binds layout_titles and exposes the RelativeLayout root and the AppCompatImageView with id
 * idCover as cover. bind is shared by both inflate overloads, and it throws a NullPointerException
 * naming idCover when that view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class TitlesBinding implements s4.a {
    public final RelativeLayout rootView;

    public final AppCompatImageView cover;

    public TitlesBinding(RelativeLayout rootView, AppCompatImageView cover) {
        this.rootView = rootView;
        this.cover = cover;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static TitlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters here, and attaching is done separately through
        // addView. attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_titles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.idCover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws ClassCastException
            // otherwise.
            return new TitlesBinding((RelativeLayout) rootView, cover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
