/*
 * Binds the home chatroom guide popup layout, exposing one nested list item binding and a skip
 * text view. bind checks clickView, itemLayout, lineView, skipView and tipsView in that order. It
 * binds the item through ChatroomListItemBinding right after its container is found. It throws
 * with the first missing id's name, or else builds the binding over the root cast to
 * ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 * 首页房间引导弹窗
 */
public final class PopupHomeChatroomGuideBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    /**
     * Nested binding wrapping the view found under R.id.itemLayout; its inner views are reached
     * through it.
     */
    public final ChatroomListItemBinding itemLayout;
    
    public final AppCompatTextView skipView;
    
    public PopupHomeChatroomGuideBinding(ConstraintLayout rootView, ChatroomListItemBinding itemLayout, AppCompatTextView skipView) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.skipView = skipView;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PopupHomeChatroomGuideBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id holding that step's id, so the message names
        // the first missing view in the order below.
        missingId:
        {
            id = R.id.clickView;
            AppCompatImageView clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }
            
            id = R.id.itemLayout;
            View itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            // Any exception from ChatroomListItemBinding.bind leaves this method before lineView,
            // skipView and tipsView are checked.
            ChatroomListItemBinding binditemLayout = ChatroomListItemBinding.bind(itemLayout);
            
            id = R.id.lineView;
            AppCompatImageView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            
            id = R.id.skipView;
            AppCompatTextView skipView = ViewBindings.findChildViewById(rootView, id);
            if (skipView == null) {
                break missingId;
            }
            
            id = R.id.tipsView;
            AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }
            
            // Reached only after all five lookups and the nested bind succeeded; the root cast to
            // ConstraintLayout can still throw ClassCastException.
            return new PopupHomeChatroomGuideBinding((ConstraintLayout) rootView, binditemLayout, skipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static PopupHomeChatroomGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PopupHomeChatroomGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.popup_home_chatroom_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
