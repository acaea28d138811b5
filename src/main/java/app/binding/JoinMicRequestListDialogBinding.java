/*
 * Binds the join-mic request list dialog layout, exposing its list of requests and its back
 * button. bind checks applies_rv, back_iv and body_tv in that order and throws with the first
 * missing id's name. Once all three are found it builds the binding with the root cast to
 * ConstraintLayout. inflate creates the tree and passes it to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class JoinMicRequestListDialogBinding implements ViewBinding {
    
    /**
     * Root of join_mic_request_list_dialog, cast by bind to ConstraintLayout. appliesList is
     * applies_rv and backIv is back_iv.
     */
    public final ConstraintLayout rootView;
    
    public final RecyclerView appliesList;
    
    public final ImageView backIv;
    
    /**
     * Stores the views as passed; only bind guarantees they are non-null.
     */
    public JoinMicRequestListDialogBinding(ConstraintLayout rootView, RecyclerView appliesList, ImageView backIv) {
        this.rootView = rootView;
        this.appliesList = appliesList;
        this.backIv = backIv;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static JoinMicRequestListDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw, with id holding the step that failed.
        missingId:
        {
            id = R.id.applies_rv;
            RecyclerView appliesList = ViewBindings.findChildViewById(rootView, id);
            if (appliesList == null) {
                break missingId;
            }
            
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            
            // Checked last, so a layout lacking only body_tv fails after the list and back button
            // were already found.
            id = R.id.body_tv;
            TextView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }
            
            // Cast to ConstraintLayout happens only after all three lookups succeeded, so a
            // missing child is reported before a wrong root type.
            return new JoinMicRequestListDialogBinding((ConstraintLayout) rootView, appliesList, backIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static JoinMicRequestListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static JoinMicRequestListDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.join_mic_request_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
