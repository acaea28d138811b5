/*
 * Binds the nickname edit layout, fgm_user_nick_edit, whose root is a LinearLayout. bind looks up
 * the back area, a count text, a done text, the nickname EditText and a user id row in that order,
 * and throws with the first missing id's resource name. inflate creates the tree and passes it to
 * bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FgmUserNickEditBinding implements ViewBinding {
    
    public final LinearLayout rootView;
    
    /**
     * Field names here differ from the layout ids: backLayout is id_back, countView is idCountTv,
     * doneView is id_done and nickNameInput is idNickNameEt, so renaming an id in the layout means
     * changing the lookup in bind, not the field.
     */
    public final RelativeLayout backLayout;
    
    public final TextView countView;
    
    public final TextView doneView;
    
    public final EditText nickNameInput;
    
    /**
     * Stores the views as passed; the non-null guarantee comes only from bind.
     */
    public FgmUserNickEditBinding(LinearLayout rootView, RelativeLayout backLayout, TextView countView, TextView doneView, EditText nickNameInput) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.countView = countView;
        this.doneView = doneView;
        this.nickNameInput = nickNameInput;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FgmUserNickEditBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block jumps to the throw with id holding the failed step, e.g.
        // R.id.idCountTv if the count text is absent.
        missingId:
        {
            id = R.id.id_back;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }
            
            id = R.id.idCountTv;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            
            id = R.id.id_done;
            TextView doneView = ViewBindings.findChildViewById(rootView, id);
            if (doneView == null) {
                break missingId;
            }
            
            id = R.id.idNickNameEt;
            EditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
            if (nickNameInput == null) {
                break missingId;
            }
            
            // Checked last, so a layout lacking only this row fails after the first four views
            // were found.
            id = R.id.idUserIdLayout;
            LinearLayout idUserIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (idUserIdLayout == null) {
                break missingId;
            }
            
            // Casts the root to LinearLayout; a root of another class throws ClassCastException
            // here.
            return new FgmUserNickEditBinding((LinearLayout) rootView, backLayout, countView, doneView, nickNameInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static FgmUserNickEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FgmUserNickEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.fgm_user_nick_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
