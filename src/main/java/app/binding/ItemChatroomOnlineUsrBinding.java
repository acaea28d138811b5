/*
 * Binds the online user row layout, item_chatroom_online_usr, giving typed access to portrait,
 * frame, name, level, gender/age and role views. bind checks nine ids in a fixed order, starting
 * with contentLayout, and throws with the resource name of the first one it cannot find. Otherwise
 * it builds the binding over the root cast to ConstraintLayout. The three-argument inflate with
 * attachToParent false gives the row its parent's layout parameters without adding it.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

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
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.UserLevelView;
import com.vallelia.common.view.SexAgeInfoView;

public final class ItemChatroomOnlineUsrBinding implements ViewBinding {
    
    /**
     * Root of the row; getRoot returns it, and it is the view that inflate adds to the parent when
     * attachToParent is true.
     */
    public final ConstraintLayout rootView;
    
    public final SexAgeInfoView genderAgeView;
    
    /**
     * Found under R.id.lvView, not an id named levelView.
     */
    public final UserLevelView levelView;
    
    public final AppCompatTextView nameView;
    
    public final PortraitFrameView portraitFrameView;
    
    /**
     * Portrait image, an ImageFilterView; portraitFrameView is a separate view looked up under its
     * own id.
     */
    public final ImageFilterView portraitView;
    
    /**
     * Container for the role badge; roleIcon and roleNameView are looked up from the root, not
     * from this container.
     */
    public final LinearLayoutCompat roleContainer;
    
    public final AppCompatImageView roleIcon;
    
    /**
     * Found under R.id.roleNameTv, so its id and field names differ.
     */
    public final AppCompatTextView roleNameView;
    
    /**
     * The argument order must match the field list; every parameter is a view type of its own, so
     * a swap of two different types fails to compile, but a swap of nameView and roleNameView does
     * not, since both are AppCompatTextView.
     */
    public ItemChatroomOnlineUsrBinding(ConstraintLayout rootView, SexAgeInfoView genderAgeView, UserLevelView levelView, AppCompatTextView nameView, PortraitFrameView portraitFrameView, ImageFilterView portraitView, LinearLayoutCompat roleContainer, AppCompatImageView roleIcon, AppCompatTextView roleNameView) {
        this.rootView = rootView;
        this.genderAgeView = genderAgeView;
        this.levelView = levelView;
        this.nameView = nameView;
        this.portraitFrameView = portraitFrameView;
        this.portraitView = portraitView;
        this.roleContainer = roleContainer;
        this.roleIcon = roleIcon;
        this.roleNameView = roleNameView;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatroomOnlineUsrBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id left at that step's id.
        missingId:
        {
            // Checked first, so if it and later views are all missing, the message names
            // contentLayout.
            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            
            id = R.id.genderAgeView;
            SexAgeInfoView genderAgeView = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeView == null) {
                break missingId;
            }
            
            id = R.id.lvView;
            UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            
            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            
            id = R.id.portraitFrameView;
            PortraitFrameView portraitFrameView = ViewBindings.findChildViewById(rootView, id);
            if (portraitFrameView == null) {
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
            AppCompatTextView roleNameView = ViewBindings.findChildViewById(rootView, id);
            if (roleNameView == null) {
                break missingId;
            }
            
            // Reached only when all nine lookups returned non-null; the root is cast to
            // ConstraintLayout here.
            return new ItemChatroomOnlineUsrBinding((ConstraintLayout) rootView, genderAgeView, levelView, nameView, portraitFrameView, portraitView, roleContainer, roleIcon, roleNameView);
        }
        // getResourceName resolves the failed id to its package:type/entry name for the message
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ItemChatroomOnlineUsrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatroomOnlineUsrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.item_chatroom_online_usr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
