/*
 * Binds the fgm_login_country_sel layout to typed fields holding an edit text, three
 * AppCompatImageViews, a background view and a RecyclerView under a ConstraintLayout root. bind
 * checks nine children in a fixed order, keeps six of them with the root, and throws naming the
 * first missing one. Both inflate overloads end in bind, so every path applies the same checks.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FgmLoginCountrySelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText areaEt;

  /**
   * Held as a plain View, so any view type under the bgView id satisfies bind.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView idback;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchImg;

  /**
   * clearImg comes before idback here, though the fields list back first; both are
   * AppCompatImageView, so swapping them compiles without error.
   */
  public FgmLoginCountrySelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText areaEt, @NonNull View bgView,
      @NonNull AppCompatImageView clearImg, @NonNull AppCompatImageView idback,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView searchImg) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.bgView = bgView;
    this.idback = idback;
    this.clearImg = clearImg;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmLoginCountrySelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmLoginCountrySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; parent only supplies layout params,
    // and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fgm_login_country_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmLoginCountrySelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run areaEt, bgView, clearImg, idTitleLayout, idback, inputContainer, recyclerView,
    // searchImg, topLogoImg. If idback and searchImg were both absent, id would still hold idback
    // at the break, so the message names idback.
    missingId: {
      id = R.id.areaEt;
      AppCompatEditText areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.clearImg;
      AppCompatImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      // idTitleLayout, inputContainer and topLogoImg must exist for binding to succeed, but they
      // are not passed on to the constructor.
      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idback;
      AppCompatImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayoutCompat inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchImg;
      AppCompatImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.topLogoImg;
      AppCompatImageView topLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (topLogoImg == null) {
        break missingId;
      }

      // Arguments follow the constructor's clearImg-then-idback order, which its assignments map
      // back to the same-named fields.
      return new FgmLoginCountrySelBinding((ConstraintLayout) rootView, areaEt, bgView, clearImg,
          idback, recyclerView, searchImg);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
