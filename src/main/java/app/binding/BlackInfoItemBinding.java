/*
 * Gives typed access to the item_black_info layout. Each inflate overload builds the view tree and
 * passes the root to bind. bind resolves the cover, nick and state children by ID and stores them
 * in final fields, so callers never repeat the lookups. The nick TextView is reachable through two
 * fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;

public final class BlackInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayerImageViewLayout idCoverIv;

  @NonNull
  public final TextView idNickTv;

  @NonNull
  public final TextView idStateTv;

  /** The nick under the name that BlackListLayoutFactory reads. */
  @NonNull
  public final TextView nickText;

  public BlackInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayerImageViewLayout idCoverIv, @NonNull TextView idNickTv,
      @NonNull TextView idStateTv) {
    this.rootView = rootView;
    this.idCoverIv = idCoverIv;
    this.idNickTv = idNickTv;
    this.idStateTv = idStateTv;
    // nickText is not a separate view: it aliases idNickTv, so text set through either field lands
    // in the same TextView.
    this.nickText = idNickTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // false stops the inflater from attaching. Attachment happens below instead, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackInfoItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.idCoverIv;
      LayerImageViewLayout idCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoverIv == null) {
        break missingId;
      }

      id = R.id.idNickTv;
      TextView idNickTv = ViewBindings.findChildViewById(rootView, id);
      if (idNickTv == null) {
        break missingId;
      }

      id = R.id.idStateTv;
      TextView idStateTv = ViewBindings.findChildViewById(rootView, id);
      if (idStateTv == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new BlackInfoItemBinding((ConstraintLayout) rootView, idCoverIv, idNickTv, idStateTv);
    }
    // After a break, id holds the ID of the first failed lookup. For example, if only idStateTv is
    // absent, the message ends with that resource's full name, such as "<package>:id/idStateTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
