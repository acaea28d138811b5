/*
 * Binds the chatroom screen layout, fgm_chatroom, built from seven included sub-layouts. For each
 * include, bind finds its container view by id and then wraps it in that sub-layout's own binding
 * class. The result gives typed access to each region through a nested binding instead of to
 * single views. Lookups and nested binds run one after another, so the first failure anywhere
 * stops the whole bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 * 房间界面
 */
public final class FgmChatroomBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    /**
     * Each layout field is a nested binding built from the view found under the id of the same
     * name, so views inside an include are reached through it, e.g. topLayout.getRoot() for the
     * included top region.
     */
    public final ChatroomActiveBinding activeLayout;
    
    public final ChatroomBgBinding bgLayout;
    
    public final LayoutChatroomBottomBinding bottomLayout;
    
    public final LayoutChatroomFgBinding fgLayout;
    
    public final LayoutChatroomMsgBinding msgLayout;
    
    public final ChatroomSeatListBinding seatListLayout;
    
    public final LayoutChatroomTopBinding topLayout;
    
    /**
     * Takes already built nested bindings, not raw views, so any other caller of this constructor
     * must bind each include first.
     */
    public FgmChatroomBinding(ConstraintLayout rootView, ChatroomActiveBinding activeLayout, ChatroomBgBinding bgLayout, LayoutChatroomBottomBinding bottomLayout, LayoutChatroomFgBinding fgLayout, LayoutChatroomMsgBinding msgLayout, ChatroomSeatListBinding seatListLayout, LayoutChatroomTopBinding topLayout) {
        this.rootView = rootView;
        this.activeLayout = activeLayout;
        this.bgLayout = bgLayout;
        this.bottomLayout = bottomLayout;
        this.fgLayout = fgLayout;
        this.msgLayout = msgLayout;
        this.seatListLayout = seatListLayout;
        this.topLayout = topLayout;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FgmChatroomBinding bind(@NonNull View rootView) {
        // Holds the id of the current step; nested bind calls do not change it, so an exception
        // thrown inside one propagates as is and does not reach the throw below.
        int id;
        missingId:
        {
            id = R.id.activeLayout;
            View activeLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeLayout == null) {
                break missingId;
            }
            // Each nested bind runs as soon as its container is found. Any exception it throws
            // leaves this method before bgLayout and the later ids are checked.
            ChatroomActiveBinding bindactiveLayout = ChatroomActiveBinding.bind(activeLayout);
            
            id = R.id.bgLayout;
            View bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }
            ChatroomBgBinding bindbgLayout = ChatroomBgBinding.bind(bgLayout);
            
            id = R.id.bottomLayout;
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            LayoutChatroomBottomBinding bindbottomLayout = LayoutChatroomBottomBinding.bind(bottomLayout);
            
            id = R.id.fgLayout;
            View fgLayout = ViewBindings.findChildViewById(rootView, id);
            if (fgLayout == null) {
                break missingId;
            }
            LayoutChatroomFgBinding bindfgLayout = LayoutChatroomFgBinding.bind(fgLayout);
            
            id = R.id.msgLayout;
            View msgLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgLayout == null) {
                break missingId;
            }
            LayoutChatroomMsgBinding bindmsgLayout = LayoutChatroomMsgBinding.bind(msgLayout);
            
            id = R.id.seatListLayout;
            View seatListLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatListLayout == null) {
                break missingId;
            }
            ChatroomSeatListBinding bindseatListLayout = ChatroomSeatListBinding.bind(seatListLayout);
            
            id = R.id.topLayout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            LayoutChatroomTopBinding bindtopLayout = LayoutChatroomTopBinding.bind(topLayout);
            
            // Only reached after all seven containers were found and all seven nested binds
            // returned; the root is then cast to ConstraintLayout.
            return new FgmChatroomBinding((ConstraintLayout) rootView, bindactiveLayout, bindbgLayout, bindbottomLayout, bindfgLayout, bindmsgLayout, bindseatListLayout, bindtopLayout);
        }
        // Reports only a missing container id in this layout; failures inside an included layout
        // surface from that layout's own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static FgmChatroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FgmChatroomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.fgm_chatroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
