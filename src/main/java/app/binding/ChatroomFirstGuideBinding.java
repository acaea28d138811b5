/*
 * Inflates or wraps the popup_chatroom_first_guide layout and exposes only its ConstraintLayout
 * root. bind still requires five children in order: clickView, giftView, lineView, navView and
 * tipsView. It throws with the name of the first one missing, so a holder is created only for a
 * tree that contains all of them.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class ChatroomFirstGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ChatroomFirstGuideBinding(@NonNull ConstraintLayout rootView) {
        // Only the root is stored; none of the five checked children is reachable through a field
        // of this holder.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatroomFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomFirstGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent used only for layout params; the result is the layout's
        // root, not parent.
        View root = inflater.inflate(R.layout.popup_chatroom_first_guide, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomFirstGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup below overwrites id before testing, which is how the error path knows
            // which view was missing.
            id = R.id.clickView;
            AppCompatImageView clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.giftView;
            AppCompatImageView giftView = ViewBindings.findChildViewById(rootView, id);
            if (giftView == null) {
                break missingId;
            }

            id = R.id.lineView;
            AppCompatImageView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.navView;
            AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.tipsView;
            AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new ChatroomFirstGuideBinding((ConstraintLayout) rootView);
        }
        // For example, if clickView and giftView were found but lineView was not, the message ends
        // with id/lineView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
