/*
 * Binds the views of one search-result user row. It inflates item_chatroom_search_user or wraps an
 * existing root, then resolves ten child ids in a fixed order. It keeps eight of those views, plus
 * the ConstraintLayout root, in final fields. Lookup happens only in bind, and both inflate
 * overloads go through it. A missing id stops the lookups at that point and makes bind throw a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomSearchUserBinding implements s4.a {
    public final ConstraintLayout rootView;

    public final AppCompatTextView descView;

    public final AppCompatTextView fansView;

    public final AppCompatImageView flagView;

    public final AppCompatTextView followView;

    public final AppCompatImageView genderView;

    public final AppCompatTextView nameView;

    /**
     * portraitCenter holds the view with id portraitCenterView and is typed as plain View, so any
     * view class is accepted under that id.
     */
    public final View portraitCenter;

    public final ImageFilterView portraitView;

    public ChatroomSearchUserBinding(ConstraintLayout rootView, AppCompatTextView descView,
            AppCompatTextView fansView, AppCompatImageView flagView, AppCompatTextView followView,
            AppCompatImageView genderView, AppCompatTextView nameView, View portraitCenter,
            ImageFilterView portraitView) {
        this.rootView = rootView;
        this.descView = descView;
        this.fansView = fansView;
        this.flagView = flagView;
        this.followView = followView;
        this.genderView = genderView;
        this.nameView = nameView;
        this.portraitCenter = portraitCenter;
        this.portraitView = portraitView;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ChatroomSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to generate layout
        // parameters from, and the row is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row layout parameters generated by parent, while
        // attaching is left to the explicit addView below. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.item_chatroom_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomSearchUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so the reported id is always
            // the earliest one missing in this order.
            id = R.id.descView;
            AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.fansView;
            AppCompatTextView fansView = ViewBindings.findChildViewById(rootView, id);
            if (fansView == null) {
                break missingId;
            }

            id = R.id.flagView;
            AppCompatImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.followView;
            AppCompatTextView followView = ViewBindings.findChildViewById(rootView, id);
            if (followView == null) {
                break missingId;
            }

            id = R.id.genderView;
            AppCompatImageView genderView = ViewBindings.findChildViewById(rootView, id);
            if (genderView == null) {
                break missingId;
            }

            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // portraitBgView is required but is not passed to the constructor. Its absence alone
            // is enough to make bind throw.
            id = R.id.portraitBgView;
            ImageFilterView portraitBgView = ViewBindings.findChildViewById(rootView, id);
            if (portraitBgView == null) {
                break missingId;
            }

            id = R.id.portraitCenterView;
            View portraitCenter = ViewBindings.findChildViewById(rootView, id);
            if (portraitCenter == null) {
                break missingId;
            }

            // portraitView is an ImageFilterView, a separate view from
            // portraitBgView above.
            id = R.id.portraitView;
            ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
            if (portraitView == null) {
                break missingId;
            }

            // resContainer, like portraitBgView, is only checked for presence. It is the last
            // lookup, so it is reached only when the nine before it were found.
            id = R.id.resContainer;
            LinearLayoutCompat resContainer = ViewBindings.findChildViewById(rootView, id);
            if (resContainer == null) {
                break missingId;
            }

            // Argument order matches the constructor, not the lookup order. portraitCenter comes
            // before portraitView, and both come after nameView.
            return new ChatroomSearchUserBinding((ConstraintLayout) rootView, descView, fansView,
                    flagView, followView, genderView, nameView, portraitCenter, portraitView);
        }
        // This is reached only through a break, and id then names the view that was not found. For
        // example, a row lacking followView throws with followView's resource name, and genderView
        // and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
