/*
 * Binds popup_picture_select, whose root is cast to FrameLayout, to its single PictureSelectView
 * found under id picPickView. Both inflate paths end in bind. bind throws a NullPointerException
 * naming picPickView when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.calnonia.imgsel.popup.PictureSelectView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PicturePopupBinding implements s4.a {
    public final FrameLayout rootView;

    public final PictureSelectView pickView;

    public PicturePopupBinding(FrameLayout rootView, PictureSelectView pickView) {
        this.rootView = rootView;
        this.pickView = pickView;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static PicturePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicturePopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent and false gives layout parameters without attaching. The view is
        // attached later only when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_picture_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicturePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.picPickView;
            PictureSelectView pickView = ViewBindings.findChildViewById(rootView, id);
            if (pickView == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException for any other root type.
            return new PicturePopupBinding((FrameLayout) rootView, pickView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
