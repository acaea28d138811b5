/*
 * Binds a layout whose only view is a FragmentContainerView root, so bind does no id lookups and
 * just casts the given view. b() returns that root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.calnonia.main.R;

public final class PopupDialogWebViewBinding implements s4.a {
  @NonNull
  public final FragmentContainerView rootView;

  public PopupDialogWebViewBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static PopupDialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the container is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogWebViewBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView. A non-null view of another type fails at the
    // cast on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupDialogWebViewBinding((FragmentContainerView) rootView);
  }
}
