/*
 * Holds direct references to the title, body, cancel and OK text views of the
 * chatroom_confirm_dialog layout, whose root must be a ConstraintLayout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and creates the
 * holder only when all four are found; otherwise it throws with the resource name of the first
 * missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final TextView titleView;

    public ChatroomConfirmDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bodyView, @NonNull TextView cancelTv, @NonNull TextView okTv,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.cancelTv = cancelTv;
        this.okTv = okTv;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the same view that bind received, so it is the view to attach or show.
        return rootView;
    }

    @NonNull
    public static ChatroomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build the root's layout
        // params, so whoever adds the view sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the result is the layout's own
        // root rather than parent; parent only shapes the layout params.
        View root = inflater.inflate(R.layout.chatroom_confirm_dialog, parent, false);
        // Attaching needs a non-null parent; passing null with attachToParent true throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomConfirmDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.body_tv;
            TextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ChatroomConfirmDialogBinding((ConstraintLayout) rootView, bodyView,
                    cancelTv, okTv, titleView);
        }
        // id still holds the last id tried. For example, if body_tv and cancel_tv were found but
        // ok_tv was not, the message ends with id/ok_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
