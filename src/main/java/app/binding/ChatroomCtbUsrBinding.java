/*
 * Wraps the item_chatroom_ctb_usr layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind resolves twelve child IDs in a fixed order and throws if any is absent, while
 * the constructor only stores what bind found. The view returned by b() is the same
 * ConstraintLayout that bind received, so the binding and the view tree share one set of view
 * objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.UserLevelView;
import com.vallelia.common.view.SexAgeInfoView;

public final class ChatroomCtbUsrBinding implements s4.a {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView coin;
    @NonNull
    public final SexAgeInfoView genderAge;
    @NonNull
    public final AppCompatTextView index;
    @NonNull
    public final UserLevelView level;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final PortraitFrameView portraitFrame;
    @NonNull
    public final ImageFilterView portraitView;
    @NonNull
    public final LinearLayoutCompat roleContainer;
    @NonNull
    public final AppCompatImageView roleIcon;
    @NonNull
    public final AppCompatTextView roleName;

    /**
     * Takes views that bind has already located and checks nothing itself. Several parameters
     * share the type AppCompatTextView, so swapped arguments still compile and would put one text
     * view in another's field.
     */
    public ChatroomCtbUsrBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView coin,
                                  @NonNull SexAgeInfoView genderAge, @NonNull AppCompatTextView index,
                                  @NonNull UserLevelView level, @NonNull AppCompatTextView name,
                                  @NonNull PortraitFrameView portraitFrame, @NonNull ImageFilterView portraitView,
                                  @NonNull LinearLayoutCompat roleContainer, @NonNull AppCompatImageView roleIcon,
                                  @NonNull AppCompatTextView roleName) {
        this.root = root;
        this.coin = coin;
        this.genderAge = genderAge;
        this.index = index;
        this.level = level;
        this.name = name;
        this.portraitFrame = portraitFrame;
        this.portraitView = portraitView;
        this.roleContainer = roleContainer;
        this.roleIcon = roleIcon;
        this.roleName = roleName;
    }

    /**
     * Returns the root passed to the constructor; no extra container is wrapped around it.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }

    @NonNull
    public static ChatroomCtbUsrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root element's XML layout attributes are not turned into
        // LayoutParams until something adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomCtbUsrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the parent only supplies
        // LayoutParams here and the addView below does the attaching. This keeps the returned view
        // the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_chatroom_ctb_usr, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomCtbUsrBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching. When a break leaves this labeled
        // block, id still names the first view that was not found; for example, a layout lacking
        // coinTv fails on that ID before any later one is tried.
        missingId: {
            id = R.id.coinTv;
            // findChildViewById searches the children of rootView, not rootView itself, so none of
            // these IDs may sit on the root element.
            AppCompatTextView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            // contentLayout, and endContainer just below, must exist for bind to succeed, but
            // neither is passed to the constructor, so no field exposes them.
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.endContainer;
            FrameLayout endContainer = ViewBindings.findChildViewById(rootView, id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.genderAgeView;
            SexAgeInfoView genderAge = ViewBindings.findChildViewById(rootView, id);
            if (genderAge == null) {
                break missingId;
            }

            id = R.id.indexTv;
            AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.lvView;
            UserLevelView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.nameView;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.portraitFrameView;
            PortraitFrameView portraitFrame = ViewBindings.findChildViewById(rootView, id);
            if (portraitFrame == null) {
                break missingId;
            }

            id = R.id.portraitView;
            ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
            if (portraitView == null) {
                break missingId;
            }

            id = R.id.roleContainer;
            LinearLayoutCompat roleContainer = ViewBindings.findChildViewById(rootView, id);
            if (roleContainer == null) {
                break missingId;
            }

            id = R.id.roleIcon;
            AppCompatImageView roleIcon = ViewBindings.findChildViewById(rootView, id);
            if (roleIcon == null) {
                break missingId;
            }

            id = R.id.roleNameTv;
            AppCompatTextView roleName = ViewBindings.findChildViewById(rootView, id);
            if (roleName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException instead of the missing-ID error.
            return new ChatroomCtbUsrBinding((ConstraintLayout) rootView, coin, genderAge, index, level, name,
                    portraitFrame, portraitView, roleContainer, roleIcon, roleName);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message, and throws Resources.NotFoundException itself if the ID
        // is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
