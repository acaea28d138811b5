/*
 * Wraps R.layout.aty_sign_up, a form with an avatar, a name field, female and male option layouts,
 * a birthday row and a done button. inflate creates the tree and bind checks twenty-one ids in a
 * fixed order, building the instance only when all of them resolve. b returns the ConstraintLayout
 * root. Ten of the checked views are not kept, so in bind they serve only as presence checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;
import com.vallelia.common.view.CircleImageView;
import com.vallelia.common.view.RoundCornerConstraintLayout;

/**
 * Holds the views of R.layout.aty_sign_up that callers use. Once bind returns, every field is
 * non-null.
 */
public final class SignUpBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * avatarEditBtn is typed as a plain View, so the layout may use any view class for it, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View avatarEditBtn;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final LinearLayoutCompat birthdayLayout;

  @NonNull
  public final AppCompatTextView birthdayTv;

  @NonNull
  public final AppCompatTextView doneBtn;

  /**
   * Each option is a RoundCornerConstraintLayout paired with a text view; the layout ids femaleTv
   * and maleTv become the fields femaleText and maleText.
   */
  @NonNull
  public final RoundCornerConstraintLayout femaleLayout;

  @NonNull
  public final AppCompatTextView femaleText;

  @NonNull
  public final RoundCornerConstraintLayout maleLayout;

  @NonNull
  public final AppCompatTextView maleText;

  @NonNull
  public final AppCompatEditText nameEt;

  public SignUpBinding(@NonNull ConstraintLayout rootView, @NonNull View avatarEditBtn,
      @NonNull CircleImageView avatarImg, @NonNull AppCompatImageView backImg,
      @NonNull LinearLayoutCompat birthdayLayout, @NonNull AppCompatTextView birthdayTv,
      @NonNull AppCompatTextView doneBtn, @NonNull RoundCornerConstraintLayout femaleLayout,
      @NonNull AppCompatTextView femaleText, @NonNull RoundCornerConstraintLayout maleLayout,
      @NonNull AppCompatTextView maleText, @NonNull AppCompatEditText nameEt) {
    this.rootView = rootView;
    this.avatarEditBtn = avatarEditBtn;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.doneBtn = doneBtn;
    this.femaleLayout = femaleLayout;
    this.femaleText = femaleText;
    this.maleLayout = maleLayout;
    this.maleText = maleText;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root parent-derived layout params.
    // The explicit addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical order of the id names rather than in field order, and the first
    // null ends the block with id still naming that view. For example, if only idGenderLabel is
    // absent, the twelve earlier lookups succeed and the message reports R.id.idGenderLabel.
    missingId: {
      // annoTv is only checked, like the label, image, status bar and title views further down.
      // Deleting any of them from the layout makes bind throw even though no field refers to them.
      id = R.id.annoTv;
      AppCompatTextView annoTv = ViewBindings.findChildViewById(rootView, id);
      if (annoTv == null) {
        break missingId;
      }

      id = R.id.avatarEditBtn;
      View avatarEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarEditBtn == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      CircleImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      LinearLayoutCompat birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthdayTv;
      AppCompatTextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      AppCompatTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.femaleImg;
      AppCompatImageView femaleImg = ViewBindings.findChildViewById(rootView, id);
      if (femaleImg == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      RoundCornerConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleTv;
      AppCompatTextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.idBirthdayLabel;
      TextView idBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (idBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.idGenderLabel;
      TextView idGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (idGenderLabel == null) {
        break missingId;
      }

      id = R.id.idUserNameLabel;
      TextView idUserNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (idUserNameLabel == null) {
        break missingId;
      }

      id = R.id.maleImg;
      AppCompatImageView maleImg = ViewBindings.findChildViewById(rootView, id);
      if (maleImg == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      RoundCornerConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleTv;
      AppCompatTextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      // nameEt is the only editable view kept, typed as AppCompatEditText so callers can read and
      // set its text directly.
      id = R.id.nameEt;
      AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      AppStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // There are twelve constructor arguments in field order. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException before any instance exists.
      return new SignUpBinding((ConstraintLayout) rootView, avatarEditBtn, avatarImg, backImg,
          birthdayLayout, birthdayTv, doneBtn, femaleLayout, femaleText, maleLayout, maleText,
          nameEt);
    }
    // Only reached through a break, so id always holds one of the layout ids above, and
    // getResourceName can name it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
