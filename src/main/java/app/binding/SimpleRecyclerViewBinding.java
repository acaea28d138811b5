/*
 * Binds the layout_simple_recycleview layout, a LinearLayout holding one RecyclerView, to typed
 * fields. inflate creates the tree and passes its top view to bind. bind casts the root and
 * requires the list, throwing a NullPointerException naming its id if it is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class SimpleRecyclerViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recycleView;

  public SimpleRecyclerViewBinding(LinearLayout rootView, RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot is false so that inflate returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_simple_recycleview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      // idRecycleview is the only required child, so it is the only id the missing-view message
      // can name.
      id = R.id.idRecycleview;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // root was cast before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when idRecycleview exists.
      return new SimpleRecyclerViewBinding(root, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
