/*
 * Binds one item of the join-mic request list: avatar, nickname, request and time texts, and agree
 * and disagree icons, under a ConstraintLayout root. The avatar and each icon are exposed under
 * two field names that point at the same view object, so either name can be used and the two
 * always agree. inflate builds the row detached and adds it to parent only on request. bind checks
 * eight ids, keeps six, and requires two layouts only to be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class JoinMicRequestItemBinding implements s4.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView agreeIcon;

    @NonNull
    public final TextView appliesText;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final ImageView disagreeIcon;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView timeText;

    /** The avatar and the two buttons under the names that the request list's item binder reads. */
    @NonNull
    public final ImageFilterView avatarIv;

    /**
     * Same object as disagreeIcon, so a listener set through either name lands on the one view.
     */
    @NonNull
    public final ImageView disagreeIv;

    @NonNull
    public final ImageView agreeIv;

    /**
     * Only six child views are passed in, and the three alias fields are filled from them. No
     * caller of the constructor can make an alias differ from its primary field.
     */
    public JoinMicRequestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agreeIcon,
                                     @NonNull TextView appliesText, @NonNull ImageFilterView avatarImage,
                                     @NonNull ImageView disagreeIcon, @NonNull TextView nickNameText,
                                     @NonNull TextView timeText) {
        this.rootView = rootView;
        this.agreeIcon = agreeIcon;
        this.appliesText = appliesText;
        this.avatarImage = avatarImage;
        this.disagreeIcon = disagreeIcon;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
        // The aliases are assigned from the same parameters as the primary fields, so avatarIv ==
        // avatarImage, disagreeIv == disagreeIcon and agreeIv == agreeIcon. Every field is final,
        // so this holds for the binding's lifetime.
        this.avatarIv = avatarImage;
        this.disagreeIv = disagreeIcon;
        this.agreeIv = agreeIcon;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static JoinMicRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinMicRequestItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToRoot false, a non-null parent only contributes layout params, and attaching
        // is done below when requested.
        View root = inflater.inflate(R.layout.join_mic_request_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinMicRequestItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // action_layout is required but not stored. It is checked first, so it is the one
            // named when the layout lacks it, whatever else is missing.
            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.agree_iv;
            ImageView agreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (agreeIcon == null) {
                break missingId;
            }

            id = R.id.applies_tv;
            TextView appliesText = ViewBindings.findChildViewById(rootView, id);
            if (appliesText == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.disagree_iv;
            ImageView disagreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (disagreeIcon == null) {
                break missingId;
            }

            // info_layout, like action_layout, only has to exist.
            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.nick_name_tv;
            TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with agree before avatar. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new JoinMicRequestItemBinding((ConstraintLayout) rootView, agreeIcon, appliesText, avatarImage,
                    disagreeIcon, nickNameText, timeText);
        }
        // A break leaves id on the failing lookup. A row that is missing only time_tv reports
        // id/time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
