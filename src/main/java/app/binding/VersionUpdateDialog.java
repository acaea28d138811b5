/*
 * Binds the version-update dialog layout: inflate builds the views, and bind resolves five
 * children by id under a ConstraintLayout root. Four are kept: the cancel, content, downloading
 * and title text views. The title image is required but not stored. bind throws on the first
 * missing id, naming it, so an instance returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 *版本更新弹窗
 */
public final class VersionUpdateDialog implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * The declared types in bind must match the layout's view classes. Otherwise the assignment from
   * findChildViewById throws ClassCastException; the content and title views must be
   * AppCompatTextView, while cancel and downloading need only be TextView.
   */
  @NonNull
  public final AppCompatTextView contentTextView;

  /**
   * Resolved from the id idDownlodingTv.
   */
  @NonNull
  public final TextView downloadingTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public VersionUpdateDialog(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull AppCompatTextView contentTextView,
      @NonNull TextView downloadingTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.contentTextView = contentTextView;
    this.downloadingTextView = downloadingTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached yet. When parent is given, it only shapes layout params
    // until addView runs for attachToParent true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialog bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idCancel;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.idContentTv;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.idDownlodingTv;
      TextView downloadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTextView == null) {
        break missingId;
      }

      // idTitleIv must be present for the dialog to bind, but only its presence is checked.
      id = R.id.idTitleIv;
      AppCompatImageView idTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleIv == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new VersionUpdateDialog((ConstraintLayout) rootView, cancelTextView, contentTextView,
          downloadingTextView, titleTextView);
    }
    // Reached only through a break; the exception message ends with the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
