/*
 * Binds the contribution list layout, fgm_chatroom_usrlist_contribution, exposing a RecyclerView
 * and the self row as a nested binding. bind checks navView, recyclerView, selfContainer,
 * titleLayout and topBgView in that order. Between the selfContainer and titleLayout lookups it
 * binds the self row through ChatroomSelfBinding. The constructor also reads the nested binding's
 * root into a plain View field, so the self row can be reached both ways.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class FgmChatroomUsrlistContributionBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public final RecyclerView recyclerView;
    
    /**
     * Nested binding for the view found under R.id.selfContainer.
     */
    public final ChatroomSelfBinding selfContainer;

    /** The self row's root, under the name the list view reads. */
    public final View selfInfoView;
    
    /**
     * selfContainer must not be null: the constructor calls getRoot on it, so a null argument
     * throws NullPointerException here.
     */
    public FgmChatroomUsrlistContributionBinding(ConstraintLayout rootView, RecyclerView recyclerView, ChatroomSelfBinding selfContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selfContainer = selfContainer;
        // Holds whatever selfContainer.getRoot() returned when the constructor ran; the field is
        // final and is not refreshed later.
        this.selfInfoView = selfContainer.getRoot();
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FgmChatroomUsrlistContributionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id set to that step, so the message names the
        // first missing id in the order below.
        missingId:
        {
            id = R.id.navView;
            AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }
            
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.selfContainer;
            View selfContainer = ViewBindings.findChildViewById(rootView, id);
            if (selfContainer == null) {
                break missingId;
            }
            // The self row is bound before titleLayout and topBgView are checked, so an exception
            // from ChatroomSelfBinding.bind propagates first and those ids are not reached.
            ChatroomSelfBinding bindselfContainer = ChatroomSelfBinding.bind(selfContainer);
            
            id = R.id.titleLayout;
            Space titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            
            id = R.id.topBgView;
            ImageFilterView topBgView = ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }
            
            // Root is cast to ConstraintLayout only after all five lookups and the nested bind
            // succeeded.
            return new FgmChatroomUsrlistContributionBinding((ConstraintLayout) rootView, recyclerView, bindselfContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static FgmChatroomUsrlistContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FgmChatroomUsrlistContributionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.fgm_chatroom_usrlist_contribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
