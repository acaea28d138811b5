package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.camera.core.d_2;
import com.calnonia.main.R;

/**
 * Binding for layout_title_bar. The root itself must be a RelativeLayout.
 */
public final class TitleBarBinding implements s4.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull TextView titleText, @NonNull ImageView backIcon) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.backIcon = backIcon;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any child lookup. A root of another type fails with
     * ClassCastException even when both children exist.
     */
    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // The root itself serves as the container; the remaining children are looked up in turn.
        RelativeLayout container = (RelativeLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.idTitleTv;
            TextView titleText = (TextView) d_2.D(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.idback;
            ImageView backIcon = (ImageView) d_2.D(id, rootView);
            if (backIcon == null) {
                break missingId;
            }

            // rootView and container refer to the same object, so changes made through either
            // field act on the one root view.
            return new TitleBarBinding((RelativeLayout) rootView, container, titleText, backIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
