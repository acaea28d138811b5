/*
 * Binds the user edit layout for code that reads its views through fields. inflate builds the tree
 * and calls bind, which looks up twenty-four children by id in a fixed order and throws naming the
 * first absent one. bind passes twenty-one of them, with the root, to the constructor. The
 * constructor stores those and then fills seven more fields: birthText as a second name for the
 * birthday text view, plus six views it looks up itself under the root. b returns rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.CircleImageView;

public final class UserEditBinding implements s4.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView idAlbumsRecyle;

    @NonNull
    public final AppCompatImageView idBackIv;

    @NonNull
    public final LinearLayout birthdayLayout;

    @NonNull
    public final TextView birthdayText;

    /**
     * Filled from idCoverCircleIv, so it is a CircleImageView rather than a plain image view.
     */
    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView genderText;

    /**
     * line1, line2, line3 and lineTop are kept as plain View, so only View-level changes such as
     * visibility can be made through them without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View lineTop;

    @NonNull
    public final ImageView nationalityIcon;

    @NonNull
    public final LinearLayout nationalityLayout;

    @NonNull
    public final TextView nationalityText;

    @NonNull
    public final LinearLayout nickLayout;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final LinearLayout personalSignLayout;

    @NonNull
    public final TextView personalSignText;

    @NonNull
    public final LinearLayout photoLayout;

    /**
     * userIdText is typed as View even though it comes from idUserIdTv, so setting text on it
     * needs a cast.
     */
    @NonNull
    public final View userIdText;

    @NonNull
    public final UserIdView uidView;

    /**
     * The birthday under the name that BirthdayClickListener reads; the header's name, gender, age,
     * cover and its label, and the albums' container, looked up here.
     */
    @NonNull
    public final TextView birthText;

    /**
     * nickname, gender, age, coverLable, photoImage and albumsContainer are set in the constructor
     * rather than in bind. bind's missing-id check does not cover them, and each holds whatever
     * ViewBindings.findChildViewById returned for its id.
     */
    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView gender;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView coverLable;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final FrameLayout albumsContainer;

    /**
     * Stores the views handed over by bind and then derives the remaining fields. Any other caller
     * must pass views from the same tree, since the extra lookups search under the rootView
     * argument.
     */
    public UserEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idAlbumsRecyle,
            @NonNull AppCompatImageView idBackIv, @NonNull LinearLayout birthdayLayout,
            @NonNull TextView birthdayText, @NonNull CircleImageView coverImage,
            @NonNull ImageView genderIcon, @NonNull TextView genderText, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull View lineTop,
            @NonNull ImageView nationalityIcon, @NonNull LinearLayout nationalityLayout,
            @NonNull TextView nationalityText, @NonNull LinearLayout nickLayout,
            @NonNull TextView nickText, @NonNull LinearLayout personalSignLayout,
            @NonNull TextView personalSignText, @NonNull LinearLayout photoLayout,
            @NonNull View userIdText, @NonNull UserIdView uidView) {
        this.rootView = rootView;
        this.idAlbumsRecyle = idAlbumsRecyle;
        this.idBackIv = idBackIv;
        this.birthdayLayout = birthdayLayout;
        this.birthdayText = birthdayText;
        this.coverImage = coverImage;
        this.genderIcon = genderIcon;
        this.genderText = genderText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineTop = lineTop;
        this.nationalityIcon = nationalityIcon;
        this.nationalityLayout = nationalityLayout;
        this.nationalityText = nationalityText;
        this.nickLayout = nickLayout;
        this.nickText = nickText;
        this.personalSignLayout = personalSignLayout;
        this.personalSignText = personalSignText;
        this.photoLayout = photoLayout;
        this.userIdText = userIdText;
        this.uidView = uidView;
        // birthText is the same object as birthdayText, so text set through either name shows in
        // the one view.
        this.birthText = birthdayText;
        // These lookups search the tree under rootView, so they only find views if the tree is
        // fully inflated before construction, which inflate and bind ensure.
        this.nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
        this.gender = ViewBindings.findChildViewById(rootView, R.id.gender);
        this.age = ViewBindings.findChildViewById(rootView, R.id.age);
        this.coverLable = ViewBindings.findChildViewById(rootView, R.id.coverLable);
        this.photoImage = ViewBindings.findChildViewById(rootView, R.id.photoImage);
        this.albumsContainer = ViewBindings.findChildViewById(rootView, R.id.albumsContainer);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static UserEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fgm_user_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the first child that was
        // not found. For example, if idNickTv is the first absent id, the sixteen lookups before
        // it succeed, the seventeenth breaks, and the message names idNickTv.
        missingId:
        {
            id = R.id.idAlbumsRecyle;
            RecyclerView idAlbumsRecyle = ViewBindings.findChildViewById(rootView, id);
            if (idAlbumsRecyle == null) {
                break missingId;
            }

            id = R.id.idBackIv;
            AppCompatImageView idBackIv = ViewBindings.findChildViewById(rootView, id);
            if (idBackIv == null) {
                break missingId;
            }

            id = R.id.idBirthdayLayout;
            LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.idBirthdayTv;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.idCoverCircleIv;
            CircleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.idGenderIv;
            ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }

            // idGenderLayout, like idTitleLayout and idUserIdLayout below, must exist for bind to
            // succeed but is not kept in any field.
            id = R.id.idGenderLayout;
            LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            // The id idGrenderTv, spelled as it stands, is the one that fills genderText, so a
            // change to that id in the layout needs this constant changed too.
            id = R.id.idGrenderTv;
            TextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.idLine1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.idLine2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.idLine3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.idLineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.idNationalityIv;
            ImageView nationalityIcon = ViewBindings.findChildViewById(rootView, id);
            if (nationalityIcon == null) {
                break missingId;
            }

            id = R.id.idNationalityLayout;
            LinearLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
            if (nationalityLayout == null) {
                break missingId;
            }

            id = R.id.idNationalityTv;
            TextView nationalityText = ViewBindings.findChildViewById(rootView, id);
            if (nationalityText == null) {
                break missingId;
            }

            id = R.id.idNickLayout;
            LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
            if (nickLayout == null) {
                break missingId;
            }

            id = R.id.idNickTv;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            id = R.id.idPersonalSignLayout;
            LinearLayout personalSignLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalSignLayout == null) {
                break missingId;
            }

            id = R.id.idPersonalSignTv;
            TextView personalSignText = ViewBindings.findChildViewById(rootView, id);
            if (personalSignText == null) {
                break missingId;
            }

            id = R.id.idPhotoLayout;
            LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.idTitleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.idUserIdLayout;
            LinearLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (userIdLayout == null) {
                break missingId;
            }

            id = R.id.idUserIdTv;
            View userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }

            id = R.id.uidView;
            UserIdView uidView = ViewBindings.findChildViewById(rootView, id);
            if (uidView == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Neighbours often
            // share a type, such as the four divider Views and the many TextViews, so a swap would
            // still compile and bind the wrong views.
            return new UserEditBinding((LinearLayout) rootView, idAlbumsRecyle, idBackIv,
                    birthdayLayout, birthdayText, coverImage, genderIcon, genderText, line1, line2,
                    line3, lineTop, nationalityIcon, nationalityLayout, nationalityText, nickLayout,
                    nickText, personalSignLayout, personalSignText, photoLayout, userIdText, uidView);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
