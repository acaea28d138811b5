/*
 * Binds the search-result room item layout and exposes its cover, flag, hot value, label list and
 * name views to the code that fills each row. inflate builds the item without attaching it, adds
 * it to parent only on request, and passes it to bind. bind checks ten ids in order and stops with
 * a NullPointerException naming the first one that is absent. Four of the ten lookups only prove
 * that a view exists and are not kept, yet a missing one still fails the bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomSearchRoomBinding implements s4.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View coverCenterView;

    @NonNull
    public final ImageFilterView coverImage;

    @NonNull
    public final AppCompatImageView flagView;

    @NonNull
    public final TextView hotValueView;

    @NonNull
    public final RecyclerView labelRecyclerView;

    @NonNull
    public final TextView nameView;

    public ChatroomSearchRoomBinding(@NonNull ConstraintLayout rootView, @NonNull View coverCenterView,
                                     @NonNull ImageFilterView coverImage, @NonNull AppCompatImageView flagView,
                                     @NonNull TextView hotValueView, @NonNull RecyclerView labelRecyclerView,
                                     @NonNull TextView nameView) {
        this.rootView = rootView;
        this.coverCenterView = coverCenterView;
        this.coverImage = coverImage;
        this.flagView = flagView;
        this.hotValueView = hotValueView;
        this.labelRecyclerView = labelRecyclerView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the ConstraintLayout root, typed as a plain View.
        return rootView;
    }

    @NonNull
    public static ChatroomSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the item is built free-standing, and no
        // parent layout params are generated for its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomSearchRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false here. A non-null parent still supplies layout params built from
        // the layout root's attributes, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.item_chatroom_search_room, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomSearchRoomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // coverBgView is checked first but not stored. The order of these checks decides which
            // id the message names when several are absent.
            id = R.id.coverBgView;
            ImageFilterView coverBgView = ViewBindings.findChildViewById(rootView, id);
            if (coverBgView == null) {
                break missingId;
            }

            id = R.id.coverCenterView;
            View coverCenterView = ViewBindings.findChildViewById(rootView, id);
            if (coverCenterView == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // endContainer must be a LinearLayoutCompat and present, but the binding keeps no
            // reference to it.
            id = R.id.endContainer;
            LinearLayoutCompat endContainer = ViewBindings.findChildViewById(rootView, id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.flagView;
            AppCompatImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.hotValueView;
            TextView hotValueView = ViewBindings.findChildViewById(rootView, id);
            if (hotValueView == null) {
                break missingId;
            }

            id = R.id.hotView;
            AppCompatImageView hotView = ViewBindings.findChildViewById(rootView, id);
            if (hotView == null) {
                break missingId;
            }

            id = R.id.labelRecyclerView;
            RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (labelRecyclerView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // resContainer is the last check and is also not stored, so it is reported only when
            // the nine earlier views all exist.
            id = R.id.resContainer;
            LinearLayoutCompat resContainer = ViewBindings.findChildViewById(rootView, id);
            if (resContainer == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after every lookup has passed.
            return new ChatroomSearchRoomBinding((ConstraintLayout) rootView, coverCenterView, coverImage, flagView,
                    hotValueView, labelRecyclerView, nameView);
        }
        // Only reachable by break, where id holds the failing lookup. If hotView is missing but
        // every earlier view exists, the message names id/hotView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
