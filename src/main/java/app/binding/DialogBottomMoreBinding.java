/*
 * Binds the bottom sheet layout, whose one required child is the id_recycle RecyclerView inside a
 * FrameLayout root. bind returns both views, or throws a NullPointerException naming id_recycle if
 * the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.common.R;

/**
 * Holds the views of R.layout.dialog_bottom_more.
 */
public final class DialogBottomMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView idRecycle;

  private DialogBottomMoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView idRecycle) {
    this.rootView = rootView;
    this.idRecycle = idRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached. The parent only supplies layout params, and attaching is
    // done by the step below.
    View root = inflater.inflate(R.layout.dialog_bottom_more, parent, false);
    // This step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that the error message can name it.
      id = R.id.id_recycle;
      RecyclerView idRecycle = ViewBindings.findChildViewById(rootView, id);
      if (idRecycle == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root.
      return new DialogBottomMoreBinding((FrameLayout) rootView, idRecycle);
    }
    // getResourceName yields the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
