/*
 * Binds the item_decoration_info_bg layout, whose ConstraintLayout root holds seven child views
 * that are exposed as final fields. Both inflate overloads produce the tree detached from any
 * parent, add it to parent only when asked, and hand it to bind. bind checks eight ids in a fixed
 * order and keeps seven of the views it finds. It throws with the resource name of the first
 * missing id, so no holder exists with a partially found tree.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class DecorationInfoBgItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionView;

    /**
     * Typed as a plain View, so only View methods are available without a cast, whatever class the
     * layout uses for this id.
     */
    @NonNull
    public final View checkBox;

    @NonNull
    public final TextView dayLeftView;

    /**
     * Also a plain View, found under R.id.fgView.
     */
    @NonNull
    public final View fgView;

    @NonNull
    public final ImageFilterView iconImage;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView previewImage;

    /**
     * The constructor takes the views in alphabetical field order after the root; bind passes them
     * in that same order.
     */
    public DecorationInfoBgItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionView, @NonNull View checkBox, @NonNull TextView dayLeftView,
            @NonNull View fgView, @NonNull ImageFilterView iconImage,
            @NonNull TextView nameView, @NonNull ImageView previewImage) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.checkBox = checkBox;
        this.dayLeftView = dayLeftView;
        this.fgView = fgView;
        this.iconImage = iconImage;
        this.nameView = nameView;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationInfoBgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationInfoBgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the returned root is the layout's own root
        // view.
        View root = inflater.inflate(R.layout.item_decoration_info_bg, parent, false);
        // A null parent with attachToParent true throws NullPointerException at the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationInfoBgItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.actionView;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.checkBox;
            View checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // dayLeftContainer is required but not stored; dayLeftView, looked up next, is the
            // view that is kept.
            id = R.id.dayLeftContainer;
            LinearLayout dayLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (dayLeftContainer == null) {
                break missingId;
            }

            id = R.id.dayLeftView;
            TextView dayLeftView = ViewBindings.findChildViewById(rootView, id);
            if (dayLeftView == null) {
                break missingId;
            }

            id = R.id.fgView;
            View fgView = ViewBindings.findChildViewById(rootView, id);
            if (fgView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageFilterView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.previewImage;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new DecorationInfoBgItemBinding((ConstraintLayout) rootView, actionView,
                    checkBox, dayLeftView, fgView, iconImage, nameView, previewImage);
        }
        // id names the first missing view. For example, if actionView and checkBox were found but
        // dayLeftContainer was not, the message ends with id/dayLeftContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
