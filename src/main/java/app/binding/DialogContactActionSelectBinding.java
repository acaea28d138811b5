/*
 * Inflates the dialog_contact_action_select layout and holds its LinearLayout root and four
 * TextViews in final fields. Both inflate overloads end in bind, which finds every child by id
 * before calling the constructor, so a built binding never holds a null view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class DialogContactActionSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final TextView deleteAllMessageTv;

    /**
     * Arguments arrive in the order bind passes them: cancel, delete-all, delete-this, then
     * pin/unpin, so reordering these parameters means changing that call in bind too.
     */
    public DialogContactActionSelectBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        rootView = linearLayout;
        cancelTv = textView;
        pinOrUnpinTv = textView4;

        this.deleteAllMessageTv = textView2;
        this.deleteThisMessageTv = textView3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogContactActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogContactActionSelectBinding.inflate(inflater, null, false);
    }
    public final TextView deleteThisMessageTv;
    @NonNull
    public static DialogContactActionSelectBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done by hand below; with
        // attachToParent true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_contact_action_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public final TextView cancelTv;
    public final TextView pinOrUnpinTv;
    @NonNull
    public static DialogContactActionSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so breaking out of this labeled block leaves id
        // naming the first missing view; if cancel_tv exists but delete_all_message_tv does not,
        // the exception names delete_all_message_tv.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv2 = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv2 == null) {
                break missingId;
            }

            id = R.id.delete_all_message_tv;
            TextView deleteAllMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllMessageTv == null) {
                break missingId;
            }

            id = R.id.delete_this_message_tv;
            TextView deleteThisMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteThisMessageTv == null) {
                break missingId;
            }

            id = R.id.pin_or_unpin_tv;
            TextView pinOrUnpinTv = ViewBindings.findChildViewById(rootView, id);
            if (pinOrUnpinTv == null) {
                break missingId;
            }

            // The bound root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogContactActionSelectBinding((LinearLayout) rootView, cancelTv2, deleteAllMessageTv, deleteThisMessageTv, pinOrUnpinTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
