/*
 * Binds layout_title_plaque by inflating its views straight into a required parent. The parent
 * itself then becomes the binding's root, and titleContainer is searched for beneath it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class TitlePlaqueBinding implements s4.a {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  public TitlePlaqueBinding(@NonNull View rootView, @NonNull LinearLayoutCompat titleContainer) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static TitlePlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null,
    // which is why bind is handed parent rather than a separate root.
    inflater.inflate(R.layout.layout_title_plaque, parent);
    return bind(parent);
  }

  @NonNull
  public static TitlePlaqueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so a parent of any type works.
      return new TitlePlaqueBinding(rootView, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
