/*
 * Binds the fgm_input_new_phone layout, whose root is a LinearLayout, and renames most of its
 * id-style views to descriptive field names. bind checks eight ids in order and keeps six of the
 * views; the send layout and title layout are required but not stored. Both inflate overloads
 * create the tree, attach it only on request, and pass it to bind. bind throws with the resource
 * name of the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class InputNewPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from R.id.idCountryIv.
     */
    @NonNull
    public final ImageView countryImageView;

    /**
     * Filled from R.id.idPhoneAreaTv.
     */
    @NonNull
    public final TextView phoneAreaView;

    /**
     * Filled from R.id.idPhoneEt.
     */
    @NonNull
    public final AppCompatEditText phoneEditText;

    /**
     * Keeps its id name, unlike the other fields; it is filled from R.id.idPhoneFlaglayout.
     */
    @NonNull
    public final RoundCornerConstraintLayout idPhoneFlaglayout;

    /**
     * Filled from R.id.idSendTv, the text inside the required but unstored idSendLayout.
     */
    @NonNull
    public final TextView sendView;

    /**
     * Filled from R.id.idback.
     */
    @NonNull
    public final ImageView backImageView;

    public InputNewPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView countryImageView, @NonNull TextView phoneAreaView,
            @NonNull AppCompatEditText phoneEditText,
            @NonNull RoundCornerConstraintLayout idPhoneFlaglayout, @NonNull TextView sendView,
            @NonNull ImageView backImageView) {
        this.rootView = rootView;
        this.countryImageView = countryImageView;
        this.phoneAreaView = phoneAreaView;
        this.phoneEditText = phoneEditText;
        this.idPhoneFlaglayout = idPhoneFlaglayout;
        this.sendView = sendView;
        this.backImageView = backImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so root is the layout's LinearLayout even when a parent is given.
        View root = inflater.inflate(R.layout.fgm_input_new_phone, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputNewPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.idCountryIv;
            ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
            if (countryImageView == null) {
                break missingId;
            }

            id = R.id.idPhoneAreaTv;
            TextView phoneAreaView = ViewBindings.findChildViewById(rootView, id);
            if (phoneAreaView == null) {
                break missingId;
            }

            id = R.id.idPhoneEt;
            AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.idPhoneFlaglayout;
            RoundCornerConstraintLayout idPhoneFlaglayout = ViewBindings.findChildViewById(rootView, id);
            if (idPhoneFlaglayout == null) {
                break missingId;
            }

            // sendLayout is checked for presence only; its absence still fails the bind.
            id = R.id.idSendLayout;
            RoundCornerConstraintLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.idSendTv;
            TextView sendView = ViewBindings.findChildViewById(rootView, id);
            if (sendView == null) {
                break missingId;
            }

            // titleLayout is a plain ConstraintLayout, also checked but not kept.
            id = R.id.idTitleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.idback;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and the arguments follow the constructor's
            // order, which matches the field order.
            return new InputNewPhoneBinding((LinearLayout) rootView, countryImageView,
                    phoneAreaView, phoneEditText, idPhoneFlaglayout, sendView, backImageView);
        }
        // For example, if every id through idSendTv was found but idTitleLayout was not, the
        // message ends with id/idTitleLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
