/*
 * Binds the search section title row, which holds a title text and a line view under a
 * ConstraintLayout root. inflate creates the row detached and optionally adds it to parent. bind
 * then resolves lineView and titleView, throwing on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomSearchTitleBinding implements s4.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final AppCompatTextView titleView;

    public ChatroomSearchTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
                                      @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ChatroomSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached row: nothing is attached, and no parent layout params are applied to
        // its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomSearchTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chatroom_search_title, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomSearchTitleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // lineView is checked first, so if both views are missing the message names lineView.
            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Both lookups passed. The cast throws ClassCastException if the layout's root is not
            // a ConstraintLayout.
            return new ChatroomSearchTitleBinding((ConstraintLayout) rootView, lineView, titleView);
        }
        // id still holds the lookup that failed, and getResourceName turns it into the readable
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
