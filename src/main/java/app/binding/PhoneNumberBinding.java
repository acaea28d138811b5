/*
 * Binds the views of a phone number screen whose root is a LinearLayout. inflate builds it and
 * calls bind, which checks nine child ids in order, stores six of them, and throws at the first
 * missing one. Three of those views also sit in a second field that the constructor points at the
 * same object, so either name changes one view. b returns the root.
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
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PhoneNumberBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView binStateTv;

  @NonNull
  public final LinearLayout idPhoneNumberLayout;

  @NonNull
  public final AppCompatTextView idShowDetailTv;

  @NonNull
  public final AppCompatTextView idShowTv;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ImageView idback;

  /** The title and the two lines under the names that AccountBoundStateFragment reads. */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView showTv;

  @NonNull
  public final AppCompatTextView showDetailTv;

  /**
   * titleTv, showTv and showDetailTv take no arguments of their own; they are copied from
   * idTitleTv, idShowTv and idShowDetailTv, so each pair stays identical.
   */
  public PhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView binStateTv, @NonNull LinearLayout idPhoneNumberLayout,
      @NonNull AppCompatTextView idShowDetailTv, @NonNull AppCompatTextView idShowTv,
      @NonNull TextView idTitleTv, @NonNull ImageView idback) {
    this.rootView = rootView;
    this.binStateTv = binStateTv;
    this.idPhoneNumberLayout = idPhoneNumberLayout;
    this.idShowDetailTv = idShowDetailTv;
    this.idShowTv = idShowTv;
    this.idTitleTv = idTitleTv;
    this.idback = idback;
    this.titleTv = idTitleTv;
    this.showTv = idShowTv;
    this.showDetailTv = idShowDetailTv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams while attachToRoot stays false; addView
    // attaches afterwards and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.fgm_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // idAccountManagementLayout, idStateTv and idTitleLayout are checked but not kept; removing
      // any of them from the layout still makes bind throw.
      id = R.id.idAccountManagementLayout;
      LinearLayout idAccountManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAccountManagementLayout == null) {
        break missingId;
      }

      // The id R.id.idBinStateTv fills the field binStateTv; the two names differ by the id
      // prefix.
      id = R.id.idBinStateTv;
      AppCompatTextView binStateTv = ViewBindings.findChildViewById(rootView, id);
      if (binStateTv == null) {
        break missingId;
      }

      id = R.id.idPhoneNumberLayout;
      LinearLayout idPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.idShowDetailTv;
      AppCompatTextView idShowDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (idShowDetailTv == null) {
        break missingId;
      }

      id = R.id.idShowTv;
      AppCompatTextView idShowTv = ViewBindings.findChildViewById(rootView, id);
      if (idShowTv == null) {
        break missingId;
      }

      id = R.id.idStateTv;
      AppCompatTextView idStateTv = ViewBindings.findChildViewById(rootView, id);
      if (idStateTv == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.idback;
      ImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all nine checks pass; another root type throws
      // ClassCastException instead of the missing-view error.
      return new PhoneNumberBinding((LinearLayout) rootView, binStateTv, idPhoneNumberLayout,
          idShowDetailTv, idShowTv, idTitleTv, idback);
    }
    // getResourceName returns the package-qualified name, for example <package>:id/idTitleTv,
    // which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
