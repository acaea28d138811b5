/*
 * Inflates the confirm dialog layout and binds it. bind finds the four TextViews by id and returns
 * them with the root. If a TextView is missing, bind throws a NullPointerException that names the
 * first missing id. The one-argument inflate passes no parent.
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
 * Holds the views of R.layout.dialog_are_u_sure2.
 */
public final class DialogAreUSure2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  /**
   * The constructor is private, so a binding exists only after bind has found every view.
   */
  private DialogAreUSure2Binding(@NonNull LinearLayout rootView, @NonNull TextView content1,
      @NonNull TextView content, @NonNull TextView button1, @NonNull TextView button2) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content = content;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreUSure2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreUSure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself. The parent, if any, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_are_u_sure2, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreUSure2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it runs. A break therefore leaves id holding the view that
    // failed.
    missingId: {
      id = R.id.id_title;
      // The field names differ from the ids. content1 holds id_title, button1 holds id_cancel and
      // button2 holds id_confirm.
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.id_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_cancel;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new DialogAreUSure2Binding((LinearLayout) rootView, content1, content, button1,
          button2);
    }
    // This code is reached only through a break. getResourceName gives the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
