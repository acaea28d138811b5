/*
 * Wraps the views of the layout_sex_age layout: a LinearLayout root with a sex ImageView and an
 * age TextView. The inflate overloads inflate without attaching, add the root to the parent only
 * when attachToParent is true, then call bind. bind finds each child by id, and the first one
 * missing raises a NullPointerException naming that id's resource. The age view is published under
 * two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.common.R;

/**
 * Holds the views of R.layout.layout_sex_age.
 */
public final class SexAgeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TextView ageText;

  /** ageText under the name the online list reads. */
  public final TextView ageTextView;

  private SexAgeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView sexImg,
      @NonNull TextView ageText) {
    this.rootView = rootView;
    this.sexImg = sexImg;
    this.ageText = ageText;
    // ageTextView and ageText are the same TextView object, so a change made through either field
    // shows through the other.
    this.ageTextView = ageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexAgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexAgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached by the inflater itself; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_sex_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexAgeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When a lookup breaks out of this block, id still holds the id that was not found, and the
      // resource name built after the block reports it.
      id = R.id.sexImg;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      // The age view's layout id is ageTv, while the binding exposes it as ageText.
      id = R.id.ageTv;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      return new SexAgeInfoBinding((LinearLayout) rootView, sexImg, ageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
