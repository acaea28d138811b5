/*
 * Binds one item_user_info_relation_choose row. inflate builds the row and bind finds the age and
 * gender group, age text, gender icon, cover, nickname, check box image and id view under a
 * LinearLayout root. If a required id is absent, bind throws a NullPointerException naming the
 * first one it cannot find. The constructor also copies the cover and check box into two alias
 * fields, so each pair of fields names one view.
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
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.calnonia.main.view.UserIdView;

public final class UserInfoRelationChooseBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.idAgeSexlayout; ageText comes from R.id.idAgeTv and sexIcon from R.id.idSexIv.
   */
  @NonNull
  public final RelativeLayout ageSexLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final AppCompatImageView sexIcon;

  @NonNull
  public final LayerImageViewLayout coverLayout;

  /**
   * nickText comes from R.id.idUserNickTv, checkbox from R.id.imgCheckbox and userIdView from
   * R.id.uidView.
   */
  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final UserIdView userIdView;

  /** The cover and check box under the names that UserRelationBinder reads. */
  @NonNull
  public final LayerImageViewLayout idUserCoverIv;

  @NonNull
  public final ImageView imgCheckbox;

  public UserInfoRelationChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ageSexLayout, @NonNull TextView ageText,
      @NonNull AppCompatImageView sexIcon, @NonNull LayerImageViewLayout coverLayout,
      @NonNull TextView nickText, @NonNull ImageView checkbox, @NonNull UserIdView userIdView) {
    this.rootView = rootView;
    this.ageSexLayout = ageSexLayout;
    this.ageText = ageText;
    this.sexIcon = sexIcon;
    this.coverLayout = coverLayout;
    this.nickText = nickText;
    this.checkbox = checkbox;
    this.userIdView = userIdView;
    // The two aliases get no constructor parameters; they copy coverLayout and checkbox, so a
    // different argument for either changes its alias too.
    this.idUserCoverIv = coverLayout;
    this.imgCheckbox = checkbox;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static UserInfoRelationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoRelationChooseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; the row is
    // added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info_relation_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoRelationChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is updated before each lookup, so a break leaves the unfound id for getResourceName
    // below. The views at idDimondIv, idDimondNumberTv, idStarIv and idStarNumberTv must also
    // exist, though the constructor takes none of them.
    missingId: {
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

      id = R.id.idDimondIv;
      ImageView idDimondIv = ViewBindings.findChildViewById(rootView, id);
      if (idDimondIv == null) {
        break missingId;
      }

      id = R.id.idDimondNumberTv;
      TextView idDimondNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idDimondNumberTv == null) {
        break missingId;
      }

      id = R.id.idSexIv;
      // The gender icon is read as AppCompatImageView and the check box as a plain ImageView; a
      // view of an unrelated class under either id throws ClassCastException instead of being
      // reported missing.
      AppCompatImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.idStarIv;
      ImageView idStarIv = ViewBindings.findChildViewById(rootView, id);
      if (idStarIv == null) {
        break missingId;
      }

      id = R.id.idStarNumberTv;
      TextView idStarNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idStarNumberTv == null) {
        break missingId;
      }

      id = R.id.idUserCoverIv;
      LayerImageViewLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.idUserNickTv;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.imgCheckbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.uidView;
      UserIdView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new UserInfoRelationChooseBinding((LinearLayout) rootView, ageSexLayout, ageText,
          sexIcon, coverLayout, nickText, checkbox, userIdView);
    }
    // For example, if only uidView is missing, the ten earlier lookups pass, id still equals
    // R.id.uidView, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
