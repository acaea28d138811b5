/*
 * Wraps the fgm_change_language view tree in typed fields. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each required child beneath the root and hands the
 * root, the idAliLayout, idChineseLayout and idEnglishLayout rows and the idback image to the
 * constructor. A layout missing any required id therefore fails when the binding is created, with
 * a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChangeLanguageBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout idAliLayout;

  @NonNull
  public final LinearLayout idChineseLayout;

  @NonNull
  public final LinearLayout idEnglishLayout;

  @NonNull
  public final ImageView idback;

  public ChangeLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idAliLayout,
      @NonNull LinearLayout idChineseLayout, @NonNull LinearLayout idEnglishLayout,
      @NonNull ImageView idback) {
    this.rootView = rootView;
    this.idAliLayout = idAliLayout;
    this.idChineseLayout = idChineseLayout;
    this.idEnglishLayout = idEnglishLayout;
    this.idback = idback;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; the root joins
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fgm_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found,
    // ready for the code after this block.
    missingId: {
      // The three check-mark images and idTitleLayout must also be present for bind to succeed,
      // though the constructor takes only the three rows and idback.
      id = R.id.idAliChecked;
      ImageView idAliChecked = ViewBindings.findChildViewById(rootView, id);
      if (idAliChecked == null) {
        break missingId;
      }

      id = R.id.idAliLayout;
      LinearLayout idAliLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAliLayout == null) {
        break missingId;
      }

      id = R.id.idChineseChecked;
      ImageView idChineseChecked = ViewBindings.findChildViewById(rootView, id);
      if (idChineseChecked == null) {
        break missingId;
      }

      id = R.id.idChineseLayout;
      LinearLayout idChineseLayout = ViewBindings.findChildViewById(rootView, id);
      if (idChineseLayout == null) {
        break missingId;
      }

      id = R.id.idEnglishChecked;
      ImageView idEnglishChecked = ViewBindings.findChildViewById(rootView, id);
      if (idEnglishChecked == null) {
        break missingId;
      }

      id = R.id.idEnglishLayout;
      LinearLayout idEnglishLayout = ViewBindings.findChildViewById(rootView, id);
      if (idEnglishLayout == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idback;
      ImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after every child was found.
      return new ChangeLanguageBinding((LinearLayout) rootView, idAliLayout, idChineseLayout,
          idEnglishLayout, idback);
    }
    // For example, a layout without idEnglishChecked passes the first four lookups and breaks at
    // the fifth, so the message carries that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
