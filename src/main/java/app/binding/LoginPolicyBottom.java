/*
 * Binds policy and terms text views that are inflated straight into a caller-supplied parent
 * rather than into a root of their own. inflate attaches view_login_bottom_policy to the parent
 * and then binds the parent itself. That makes rootView the caller's container, and it is what b()
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LoginPolicyBottom implements s4.a {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView policyTv;

  @NonNull
  public final AppCompatTextView termsTv;

  public LoginPolicyBottom(@NonNull View rootView, @NonNull AppCompatTextView policyTv,
      @NonNull AppCompatTextView termsTv) {
    this.rootView = rootView;
    this.policyTv = policyTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static LoginPolicyBottom inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the bound root, so a null parent is rejected at once
    // with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so the lookups in bind
    // search parent's whole tree, including any views it already held.
    inflater.inflate(R.layout.view_login_bottom_policy, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginPolicyBottom bind(@NonNull View rootView) {
    // Records the id in progress so that a failed lookup reports which required view was absent.
    int id;
    missingId: {
      id = R.id.lego1Tv;
      AppCompatTextView lego1Tv = ViewBindings.findChildViewById(rootView, id);
      if (lego1Tv == null) {
        break missingId;
      }

      id = R.id.lego3Tv;
      AppCompatTextView lego3Tv = ViewBindings.findChildViewById(rootView, id);
      if (lego3Tv == null) {
        break missingId;
      }

      id = R.id.policyTv;
      AppCompatTextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.termsTv;
      AppCompatTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // rootView is kept as the given View without a cast, which lets any parent type work here.
      return new LoginPolicyBottom(rootView, policyTv, termsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
