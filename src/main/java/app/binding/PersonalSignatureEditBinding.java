/*
 * Binds the personal signature editing screen: a back area, a count label, a done button and the
 * signature EditText under a LinearLayout root. inflate builds it without attaching and optionally
 * adds it to parent. bind looks up five ids in order; idUserIdLayout is only checked and not kept.
 * Any absent id stops the bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PersonalSignatureEditBinding implements s4.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final AppCompatEditText signatureEdit;

    public PersonalSignatureEditBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backLayout,
                                        @NonNull TextView countText, @NonNull TextView doneButton,
                                        @NonNull AppCompatEditText signatureEdit) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.countText = countText;
        this.doneButton = doneButton;
        this.signatureEdit = signatureEdit;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the LinearLayout root as a View.
        return rootView;
    }

    @NonNull
    public static PersonalSignatureEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form leaves the screen unattached, with no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalSignatureEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent here with attachToRoot false applies its layout params without adding the
        // view.
        View root = inflater.inflate(R.layout.fgm_user_personal_ignature_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalSignatureEditBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The resource ids mix snake and camel case (id_back, idCountTv), and the lookups use
            // each one exactly as declared.
            id = R.id.id_back;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.idCountTv;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.id_done;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // The EditText is found through idPersnalSignNameEt as declared in the resources.
            // Renaming that id in the layout requires changing it here too.
            id = R.id.idPersnalSignNameEt;
            AppCompatEditText signatureEdit = ViewBindings.findChildViewById(rootView, id);
            if (signatureEdit == null) {
                break missingId;
            }

            // idUserIdLayout must be a ConstraintLayout and must be present, but the binding keeps
            // no reference to it.
            id = R.id.idUserIdLayout;
            ConstraintLayout idUserIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (idUserIdLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, else this cast throws ClassCastException.
            return new PersonalSignatureEditBinding((LinearLayout) rootView, backLayout, countText, doneButton,
                    signatureEdit);
        }
        // id holds the failing lookup. If the signature field is absent, the message names
        // id/idPersnalSignNameEt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
