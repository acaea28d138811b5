/*
 * Binds the stream screen, aty_chatroom_stream, whose root is a FrameLayout, and exposes the root
 * and a ViewPager2. bind checks bgView, refreshStateView and viewPager in that order and throws on
 * the first one that is absent. inflate creates the tree and hands it to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;

public final class AtyChatroomStreamBinding implements ViewBinding {
    
    public final FrameLayout rootView;
    
    /**
     * Pager found under R.id.viewPager; it is the only child view this binding exposes as a field.
     */
    public final ViewPager2 viewPager;
    
    public AtyChatroomStreamBinding(FrameLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AtyChatroomStreamBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id still set to that lookup; e.g. if only
        // viewPager is absent, id equals R.id.viewPager and the message names it.
        missingId:
        {
            id = R.id.bgView;
            AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }
            
            id = R.id.refreshStateView;
            AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
            if (refreshStateView == null) {
                break missingId;
            }
            
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            
            // Casting to FrameLayout fails with ClassCastException if the layout's root is a
            // different view class.
            return new AtyChatroomStreamBinding((FrameLayout) rootView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static AtyChatroomStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AtyChatroomStreamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.aty_chatroom_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
