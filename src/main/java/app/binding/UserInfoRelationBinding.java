/*
 * Binds the user relation item layout. inflate builds the tree and calls bind, which requires
 * thirteen children by id in a fixed order and throws naming the first absent one. bind passes
 * eleven of them, with the root, to the constructor. The constructor stores them and also copies
 * four into a second set of fields under other names, so each of those views can be reached either
 * way. b returns rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.calnonia.main.view.UserIdView;

public final class UserInfoRelationBinding implements s4.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout ageSexLayout;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final RelativeLayout charmLayout;

    @NonNull
    public final TextView charmNumberText;

    @NonNull
    public final ImageView operateIcon;

    @NonNull
    public final AppCompatImageView sexIcon;

    @NonNull
    public final LayerImageViewLayout userCoverLayout;

    @NonNull
    public final AppCompatTextView userNickText;

    @NonNull
    public final RelativeLayout wealthLayout;

    @NonNull
    public final TextView wealthNumberText;

    @NonNull
    public final UserIdView uidView;

    /** The cover, level rows and operate icon under the names that UserRelationBinder reads. */
    @NonNull
    public final LayerImageViewLayout idUserCoverIv;

    @NonNull
    public final RelativeLayout idWealthLayout;

    @NonNull
    public final RelativeLayout idCharmLayout;

    @NonNull
    public final ImageView idOperateIv;

    /**
     * Takes only the looked-up views, and the second-name fields are derived inside. A caller
     * other than bind therefore need not supply them but must pass views from one tree.
     */
    public UserInfoRelationBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout ageSexLayout, @NonNull TextView ageText,
            @NonNull RelativeLayout charmLayout, @NonNull TextView charmNumberText,
            @NonNull ImageView operateIcon, @NonNull AppCompatImageView sexIcon,
            @NonNull LayerImageViewLayout userCoverLayout, @NonNull AppCompatTextView userNickText,
            @NonNull RelativeLayout wealthLayout, @NonNull TextView wealthNumberText,
            @NonNull UserIdView uidView) {
        this.rootView = rootView;
        this.ageSexLayout = ageSexLayout;
        this.ageText = ageText;
        this.charmLayout = charmLayout;
        this.charmNumberText = charmNumberText;
        this.operateIcon = operateIcon;
        this.sexIcon = sexIcon;
        this.userCoverLayout = userCoverLayout;
        this.userNickText = userNickText;
        this.wealthLayout = wealthLayout;
        this.wealthNumberText = wealthNumberText;
        this.uidView = uidView;
        // Each of these four assignments points a second field at a view already stored above.
        // userCoverLayout and idUserCoverIv, wealthLayout and idWealthLayout, charmLayout and
        // idCharmLayout, and operateIcon and idOperateIv each name one object, so a change made
        // through one name shows through the other.
        this.idUserCoverIv = userCoverLayout;
        this.idWealthLayout = wealthLayout;
        this.idCharmLayout = charmLayout;
        this.idOperateIv = operateIcon;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static UserInfoRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this item's root. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_info_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoRelationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the child that was
        // missing. For example, if only idWealthIv is absent, the nine lookups before it succeed,
        // the tenth breaks, and the exception names idWealthIv.
        missingId:
        {
            id = R.id.idAgeSexlayout;
            RelativeLayout ageSexLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageSexLayout == null) {
                break missingId;
            }

            id = R.id.idAgeTv;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            // idCharmIv, like idWealthIv below, must exist for bind to succeed but is not kept in
            // any field, so its image can only be reached through the root.
            id = R.id.idCharmIv;
            ImageView charmIv = ViewBindings.findChildViewById(rootView, id);
            if (charmIv == null) {
                break missingId;
            }

            id = R.id.idCharmLayout;
            RelativeLayout charmLayout = ViewBindings.findChildViewById(rootView, id);
            if (charmLayout == null) {
                break missingId;
            }

            id = R.id.idCharmNumberTv;
            TextView charmNumberText = ViewBindings.findChildViewById(rootView, id);
            if (charmNumberText == null) {
                break missingId;
            }

            id = R.id.idOperateIv;
            ImageView operateIcon = ViewBindings.findChildViewById(rootView, id);
            if (operateIcon == null) {
                break missingId;
            }

            id = R.id.idSexIv;
            AppCompatImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
            if (sexIcon == null) {
                break missingId;
            }

            id = R.id.idUserCoverIv;
            // The view with id idUserCoverIv is held as a LayerImageViewLayout and becomes both
            // userCoverLayout and idUserCoverIv.
            LayerImageViewLayout userCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (userCoverLayout == null) {
                break missingId;
            }

            id = R.id.idUserNickTv;
            AppCompatTextView userNickText = ViewBindings.findChildViewById(rootView, id);
            if (userNickText == null) {
                break missingId;
            }

            id = R.id.idWealthIv;
            ImageView wealthIv = ViewBindings.findChildViewById(rootView, id);
            if (wealthIv == null) {
                break missingId;
            }

            id = R.id.idWealthLayout;
            RelativeLayout wealthLayout = ViewBindings.findChildViewById(rootView, id);
            if (wealthLayout == null) {
                break missingId;
            }

            id = R.id.idWealthNumberTv;
            TextView wealthNumberText = ViewBindings.findChildViewById(rootView, id);
            if (wealthNumberText == null) {
                break missingId;
            }

            id = R.id.uidView;
            UserIdView uidView = ViewBindings.findChildViewById(rootView, id);
            if (uidView == null) {
                break missingId;
            }

            // The argument order must match the constructor's. ageSexLayout, charmLayout and
            // wealthLayout share the RelativeLayout type, and several TextViews sit side by side,
            // so a swap would compile and bind the wrong views.
            return new UserInfoRelationBinding((LinearLayout) rootView, ageSexLayout, ageText,
                    charmLayout, charmNumberText, operateIcon, sexIcon, userCoverLayout, userNickText,
                    wealthLayout, wealthNumberText, uidView);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
