/*
 * Binds the confirm dialog layout. bind looks up id_content, id_cancel and id_confirm in that
 * order. It returns them with the LinearLayout root, or throws a NullPointerException naming the
 * first id it cannot find. inflate only builds the tree and then hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.common.R;

/**
 * Holds the views of R.layout.dialog_are_u_sure.
 */
public final class DialogAreUSureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private DialogAreUSureBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView cancel, @NonNull TextView confirm) {
    // The only caller is bind, which has already checked every view for null.
    this.rootView = rootView;
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreUSureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreUSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_are_u_sure, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreUSureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are missing, the exception names id_content, because it is checked
      // first.
      id = R.id.id_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's root is another kind of view.
      return new DialogAreUSureBinding((LinearLayout) rootView, content, cancel, confirm);
    }
    // getResourceName turns the stored id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
