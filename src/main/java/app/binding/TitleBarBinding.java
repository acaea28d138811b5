/*
 * Binds the title bar layout, keeping its root, its title text and its back image as final fields.
 * inflate builds the tree and calls bind, which requires both children by id and throws naming the
 * first one that is absent. b returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class TitleBarBinding implements s4.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout idTitleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView idback;

    public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idTitleLayout,
            @NonNull TextView titleTv, @NonNull ImageView idback) {
        this.rootView = rootView;
        this.idTitleLayout = idTitleLayout;
        this.titleTv = titleTv;
        this.idback = idback;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. The manual addView
        // that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // The root itself serves as idTitleLayout; the remaining children are looked up in turn.
        RelativeLayout idTitleLayout = (RelativeLayout) rootView;

        int id;
        // A failed lookup breaks out of this block with id left at the missing id. For example, if
        // only idback is absent, idTitleTv is found and the message names idback.
        missingId:
        {
            id = R.id.idTitleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.idback;
            ImageView idback = ViewBindings.findChildViewById(rootView, id);
            if (idback == null) {
                break missingId;
            }

            // rootView and idTitleLayout refer to the same object, so changes made through either
            // field act on the one root view.
            return new TitleBarBinding((RelativeLayout) rootView, idTitleLayout, titleTv, idback);
        }
        // getResourceName gives the id's full resource name, so the message shows a readable name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
