/*
 * Wraps the item_country_sel layout: a LinearLayoutCompat row with an area AppCompatTextView, a
 * flag AppCompatImageView and a name AppCompatTextView. Both inflate overloads call bind. bind
 * checks the three children in the order areaTv, flagImg, nameTv, and builds the binding only if
 * all exist. b() returns the row root for use as a list item view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ItemCountrySelBinding implements s4.a {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatImageView flagImg;

  @NonNull
  public final AppCompatTextView nameTv;

  public ItemCountrySelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaTv, @NonNull AppCompatImageView flagImg,
      @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.flagImg = flagImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ItemCountrySelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountrySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the row is not attached
    // here. Attaching happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountrySelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order decides which ID the message names. If flagImg and nameTv are both missing,
      // the exception reports flagImg because it is checked second.
      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.flagImg;
      AppCompatImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type throws ClassCastException here,
      // after all three lookups have passed.
      return new ItemCountrySelBinding((LinearLayoutCompat) rootView, areaTv, flagImg, nameTv);
    }
    // id holds the last ID attempted, which is the one that came back null. getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
