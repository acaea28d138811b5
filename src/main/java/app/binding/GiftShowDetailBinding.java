/*
 * Binds the gift detail popup layout and exposes its seven required child views, plus the root, as
 * final fields. inflate builds the tree and passes it to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id that was absent. b
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;

public final class GiftShowDetailBinding implements s4.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatImageView idGiftIconTv;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final AppCompatImageView idRectangleBg;

    @NonNull
    public final CircleImageView idUserCoverIv;

    @NonNull
    public final AppCompatTextView userNameText;

    public GiftShowDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrowIcon, @NonNull TextView countText,
            @NonNull AppCompatImageView idGiftIconTv, @NonNull TextView placeholderText,
            @NonNull AppCompatImageView idRectangleBg, @NonNull CircleImageView idUserCoverIv,
            @NonNull AppCompatTextView userNameText) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.countText = countText;
        this.idGiftIconTv = idGiftIconTv;
        this.placeholderText = placeholderText;
        this.idRectangleBg = idRectangleBg;
        this.idUserCoverIv = idUserCoverIv;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static GiftShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftShowDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the popup's root rather than the
        // parent. When attachToParent is true the root is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_gift_show_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftShowDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the one that was
        // not found. For example, if idPlaceholdTv is absent, the first three lookups succeed, the
        // fourth breaks, and the exception names idPlaceholdTv.
        missingId:
        {
            // Several fields have names that differ from their ids: arrowIcon comes from idArrowP,
            // countText from idCount, placeholderText from idPlaceholdTv and userNameText from
            // idUserNameTv. Renaming a layout id means changing the matching constant here.
            id = R.id.idArrowP;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.idCount;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.idGiftIconTv;
            AppCompatImageView idGiftIconTv = ViewBindings.findChildViewById(rootView, id);
            if (idGiftIconTv == null) {
                break missingId;
            }

            id = R.id.idPlaceholdTv;
            TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderText == null) {
                break missingId;
            }

            id = R.id.idRectangleBg;
            AppCompatImageView idRectangleBg = ViewBindings.findChildViewById(rootView, id);
            if (idRectangleBg == null) {
                break missingId;
            }

            id = R.id.idUserCoverIv;
            CircleImageView idUserCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (idUserCoverIv == null) {
                break missingId;
            }

            id = R.id.idUserNameTv;
            AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind is given a root of
            // another type, such as a view not inflated from this layout.
            return new GiftShowDetailBinding((ConstraintLayout) rootView, arrowIcon, countText,
                    idGiftIconTv, placeholderText, idRectangleBg, idUserCoverIv, userNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
