/*
 * Holds the views of a user card shown in messages, with a ConstraintLayout root. inflate builds
 * the card from its layout and passes the root to bind, which searches sixteen child ids in a
 * fixed order and keeps ten of them. Stored views are final and set once in the constructor, so a
 * card never swaps its views after binding. Any absent id stops bind with a NullPointerException
 * naming it, and b returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class UserCardBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView idCharmNumberTv;

  @NonNull
  public final ImageView idCountryIv;

  @NonNull
  public final View idCountryLine;

  @NonNull
  public final TextView idCountryTv;

  @NonNull
  public final CircleImageView idCoverIv;

  @NonNull
  public final RoundCornerConstraintLayout idFollowLayout;

  @NonNull
  public final TextView idNicktv;

  @NonNull
  public final ImageView idNormalIv;

  @NonNull
  public final TextView idSignTv;

  @NonNull
  public final TextView idWealthNumberTv;

  /**
   * Only stores the given views; it does no lookups or null checks, so bind is the path that
   * guarantees every field is present.
   */
  public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idCharmNumberTv,
      @NonNull ImageView idCountryIv, @NonNull View idCountryLine, @NonNull TextView idCountryTv,
      @NonNull CircleImageView idCoverIv, @NonNull RoundCornerConstraintLayout idFollowLayout,
      @NonNull TextView idNicktv, @NonNull ImageView idNormalIv, @NonNull TextView idSignTv,
      @NonNull TextView idWealthNumberTv) {
    this.rootView = rootView;
    this.idCharmNumberTv = idCharmNumberTv;
    this.idCountryIv = idCountryIv;
    this.idCountryLine = idCountryLine;
    this.idCountryTv = idCountryTv;
    this.idCoverIv = idCoverIv;
    this.idFollowLayout = idFollowLayout;
    this.idNicktv = idNicktv;
    this.idNormalIv = idNormalIv;
    this.idSignTv = idSignTv;
    this.idWealthNumberTv = idWealthNumberTv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams; use the three-argument
    // form to size the card for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it build LayoutParams; addView then
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // idCharmIv, idCharmLayout, idFollowIv, idRightArrow, idWealthIv and idWealthLayout are
      // checked but not stored; each must still exist or bind throws.
      id = R.id.idCharmIv;
      ImageView idCharmIv = ViewBindings.findChildViewById(rootView, id);
      if (idCharmIv == null) {
        break missingId;
      }

      id = R.id.idCharmLayout;
      RelativeLayout idCharmLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCharmLayout == null) {
        break missingId;
      }

      id = R.id.idCharmNumberTv;
      TextView idCharmNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idCharmNumberTv == null) {
        break missingId;
      }

      id = R.id.idCountryIv;
      ImageView idCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryIv == null) {
        break missingId;
      }

      id = R.id.idCountryLine;
      View idCountryLine = ViewBindings.findChildViewById(rootView, id);
      if (idCountryLine == null) {
        break missingId;
      }

      id = R.id.idCountryTv;
      TextView idCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryTv == null) {
        break missingId;
      }

      id = R.id.idCoverIv;
      CircleImageView idCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoverIv == null) {
        break missingId;
      }

      // idFollowIv is required here even though callers receive only idFollowLayout for the follow
      // area.
      id = R.id.idFollowIv;
      ImageView idFollowIv = ViewBindings.findChildViewById(rootView, id);
      if (idFollowIv == null) {
        break missingId;
      }

      id = R.id.idFollowLayout;
      RoundCornerConstraintLayout idFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFollowLayout == null) {
        break missingId;
      }

      id = R.id.idNicktv;
      TextView idNicktv = ViewBindings.findChildViewById(rootView, id);
      if (idNicktv == null) {
        break missingId;
      }

      id = R.id.idNormalIv;
      ImageView idNormalIv = ViewBindings.findChildViewById(rootView, id);
      if (idNormalIv == null) {
        break missingId;
      }

      id = R.id.idRightArrow;
      AppCompatImageView idRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (idRightArrow == null) {
        break missingId;
      }

      id = R.id.idSignTv;
      TextView idSignTv = ViewBindings.findChildViewById(rootView, id);
      if (idSignTv == null) {
        break missingId;
      }

      id = R.id.idWealthIv;
      ImageView idWealthIv = ViewBindings.findChildViewById(rootView, id);
      if (idWealthIv == null) {
        break missingId;
      }

      id = R.id.idWealthLayout;
      RelativeLayout idWealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (idWealthLayout == null) {
        break missingId;
      }

      // This is the sixteenth and last check; control reaches the constructor call only when it
      // passes.
      id = R.id.idWealthNumberTv;
      TextView idWealthNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idWealthNumberTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all checks, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new UserCardBinding((ConstraintLayout) rootView, idCharmNumberTv, idCountryIv,
          idCountryLine, idCountryTv, idCoverIv, idFollowLayout, idNicktv, idNormalIv, idSignTv,
          idWealthNumberTv);
    }
    // For a card missing idSignTv, id stays R.id.idSignTv, idWealthIv and the later ids go
    // unchecked, and the message ends with the package-qualified name such as
    // <package>:id/idSignTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
