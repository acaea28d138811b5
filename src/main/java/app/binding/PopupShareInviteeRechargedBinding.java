/*
 * Gives typed access to the popup_share_invitee_recharged layout: a ConstraintLayout root with
 * four TextViews for an award count, a description, a cancel action and a submit action. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the four texts in
 * a fixed order and throws, naming the first one missing. Each field refers to one view in a
 * single inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PopupShareInviteeRechargedBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under R.id.txtAwardCount; the field drops the txt prefix.
   */
  @NonNull
  public final TextView awardCount;

  @NonNull
  public final TextView txtCancel;

  /**
   * Found under R.id.txtDescribe; the field is named describe.
   */
  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView txtSubmit;

  /**
   * The parameter order here differs from the layout ids in naming only; the order matches the
   * order of the lookups in bind.
   */
  public PopupShareInviteeRechargedBinding(@NonNull ConstraintLayout root,
      @NonNull TextView awardCount, @NonNull TextView txtCancel, @NonNull TextView describe,
      @NonNull TextView txtSubmit) {
    this.root = root;
    this.awardCount = awardCount;
    this.txtCancel = txtCancel;
    this.describe = describe;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static PopupShareInviteeRechargedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareInviteeRechargedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the layout's own root
    // is returned for bind.
    View root = inflater.inflate(R.layout.popup_share_invitee_recharged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareInviteeRechargedBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // Lookups run in the order txtAwardCount, txtCancel, txtDescribe, txtSubmit; the first one
      // that is missing stops the chain.
      id = R.id.txtAwardCount;
      TextView awardCount = ViewBindings.findChildViewById(rootView, id);
      if (awardCount == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDescribe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new PopupShareInviteeRechargedBinding((ConstraintLayout) rootView, awardCount, txtCancel,
          describe, txtSubmit);
    }
    // For example, if txtCancel is absent, id is R.id.txtCancel here and the message names that
    // view, even if txtSubmit is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
