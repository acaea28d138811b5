/*
 * Wraps the chatroom list label layout so callers reach its root and its one text view through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds the child and builds the instance, and it can also be called on a view that
 * was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomListLabelBinding implements s4.a {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView label;

    public ChatroomListLabelBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ChatroomListLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomListLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent,
        // and attaching is then done by hand below. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_chatroom_list_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomListLabelBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.textView;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a
            // LinearLayoutCompat.
            return new ChatroomListLabelBinding((LinearLayoutCompat) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
