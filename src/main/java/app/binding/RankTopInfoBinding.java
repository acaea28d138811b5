/*
 * Binds layout_rank_top_info to typed fields. Its root is a LinearLayoutCompat rather than the
 * ConstraintLayout roots used by the other bindings here. The inflate overloads hand the new root
 * to bind, which looks up seven child IDs in a fixed order and stores every one it finds. The
 * first absent ID stops the lookups and becomes the message of a NullPointerException. The
 * emptyNoticeView field is a second name for the emptyNotice view, not a separate view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.TitlePlaqueView;
import com.calnonia.main.view.UserLevelView;

public final class RankTopInfoBinding implements s4.a {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatTextView emptyNotice;
    @NonNull
    public final AppCompatImageView flagView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final UserLevelView levelView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final TitlePlaqueView title;
    @NonNull
    public final AppCompatTextView value;

    /** The empty notice under the name that RankListTop3Delegation reads. */
    @NonNull
    public final AppCompatTextView emptyNoticeView;

    /**
     * The constructor takes one notice view and fills both notice fields from it, so a direct
     * caller cannot make them differ.
     */
    public RankTopInfoBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView emptyNotice,
                               @NonNull AppCompatImageView flagView, @NonNull AppCompatImageView icon,
                               @NonNull UserLevelView levelView, @NonNull AppCompatTextView nameView,
                               @NonNull TitlePlaqueView title, @NonNull AppCompatTextView value) {
        this.root = root;
        this.emptyNotice = emptyNotice;
        this.flagView = flagView;
        this.icon = icon;
        this.levelView = levelView;
        this.nameView = nameView;
        this.title = title;
        this.value = value;
        // Assigns the same object held in emptyNotice. Changes made through either field, such as
        // visibility or text, land on the one TextView.
        this.emptyNoticeView = emptyNotice;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the LinearLayoutCompat root, typed here only as View.
        return root;
    }

    @NonNull
    public static RankTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout attributes are not applied as LayoutParams
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankTopInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. The addView below
        // attaches it when requested, and it throws if parent is null.
        View root = inflater.inflate(R.layout.layout_rank_top_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankTopInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the first ID that was not
        // found; for example, a missing levelView is reported even though the checks before it
        // passed.
        missingId: {
            id = R.id.emptyNoticeView;
            // The lookup searches only below rootView, so emptyNoticeView and the other IDs cannot
            // be on the root itself.
            AppCompatTextView emptyNotice = ViewBindings.findChildViewById(rootView, id);
            if (emptyNotice == null) {
                break missingId;
            }

            id = R.id.flagView;
            AppCompatImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.levelView;
            UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitlePlaqueView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast needs a LinearLayoutCompat root; a ConstraintLayout root, as in the other
            // bindings here, would throw ClassCastException.
            return new RankTopInfoBinding((LinearLayoutCompat) rootView, emptyNotice, flagView, icon, levelView, nameView,
                    title, value);
        }
        // Only a break reaches here; getResourceName supplies the readable ID for the message and
        // throws Resources.NotFoundException itself if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
