/*
 * Binds the chatroom search screen's views to typed final fields, either from an existing view
 * tree through bind or by inflating aty_chatroom_search, which then also goes through bind. bind
 * looks up each required child id in a fixed order. It stops at the first one it cannot find and
 * throws with that view's resource name. When every lookup succeeds it builds the binding with the
 * given root cast to ConstraintLayout. The fields are set once in the constructor, so a binding
 * keeps the view objects that were found when bind ran.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.vallelia.common.view.AppStatusBarView;

/**
 * 房间搜索列表界面
 */
public final class AtyChatroomSearchBinding implements ViewBinding {
    
    /**
     * Outermost view, returned by getRoot; bind casts whatever view it receives to this type, so a
     * root of another class makes bind fail with ClassCastException.
     */
    public final ConstraintLayout rootView;
    
    public final AppCompatImageView backView;
    
    public final AppCompatImageView clearView;
    
    public final AppCompatEditText inputView;
    
    public final RecyclerView recyclerView;
    
    public final AppListRefreshStateView refreshStateView;
    
    public final LinearLayoutCompat searchInputContainer;
    
    public final AppCompatTextView searchView;
    
    /**
     * Stores each view exactly as passed and checks nothing; the null checks live in bind, so code
     * that calls this constructor directly must supply non-null views itself.
     */
    public AtyChatroomSearchBinding(ConstraintLayout rootView, AppCompatImageView backView, AppCompatImageView clearView, AppCompatEditText inputView, RecyclerView recyclerView, AppListRefreshStateView refreshStateView, LinearLayoutCompat searchInputContainer, AppCompatTextView searchView) {
        this.rootView = rootView;
        this.backView = backView;
        this.clearView = clearView;
        this.inputView = inputView;
        this.recyclerView = recyclerView;
        this.refreshStateView = refreshStateView;
        this.searchInputContainer = searchInputContainer;
        this.searchView = searchView;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AtyChatroomSearchBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after the block can still read it; each
        // step assigns the id before searching, so it always holds the id of the lookup that
        // failed.
        int id;
        // A break out of this labeled block skips the return and lands on the throw, so leaving
        // the block without returning means one required view was not found.
        missingId:
        {
            // Lookups run in this order, so when several views are missing the error names only
            // the first; e.g. with backView and searchView both absent, the message names
            // backView.
            id = R.id.backView;
            AppCompatImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            
            id = R.id.clearView;
            AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
            if (clearView == null) {
                break missingId;
            }
            
            id = R.id.inputView;
            AppCompatEditText inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }
            
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.refreshStateView;
            AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
            if (refreshStateView == null) {
                break missingId;
            }
            
            id = R.id.searchInputContainer;
            LinearLayoutCompat searchInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchInputContainer == null) {
                break missingId;
            }
            
            id = R.id.searchView;
            AppCompatTextView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            
            id = R.id.statusBarView;
            AppStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            
            // The root is cast only after every lookup has succeeded, so a missing child is
            // reported before a wrong root type would be.
            return new AtyChatroomSearchBinding((ConstraintLayout) rootView, backView, clearView, inputView, recyclerView, refreshStateView, searchInputContainer, searchView);
        }
        // getResourceName returns the full package:type/entry form of the id, so a missing
        // inputView yields a message ending in id/inputView; it throws Resources.NotFoundException
        // if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static AtyChatroomSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // added to any view.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AtyChatroomSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout parameters
        // here and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.aty_chatroom_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, bind runs after the root is already in the parent; a
        // missing view then throws with the root still attached.
        return bind(root);
    }
}
