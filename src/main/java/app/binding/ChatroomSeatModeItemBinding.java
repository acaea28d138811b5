/*
 * Wraps a seat-mode item layout: a count text, an icon and a selection container inside a
 * ConstraintLayout. Callers reach it through inflate, which builds the tree and delegates to bind.
 * They can also call bind directly on a view that is already inflated. bind validates each of the
 * three children before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomSeatModeItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final ImageFilterView iconImage;

  @NonNull
  public final FrameLayout selectedContainer;

  public ChatroomSeatModeItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView countView, @NonNull final ImageFilterView iconImage,
      @NonNull final FrameLayout selectedContainer) {
    this.rootView = rootView;
    this.countView = countView;
    this.iconImage = iconImage;
    this.selectedContainer = selectedContainer;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomSeatModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomSeatModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. It is added to parent afterward, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chatroom_seat_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomSeatModeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found. For example, if countView and iconImage exist but selectedContainer does not, the
    // third check breaks and the message names selectedContainer.
    missingId: {
      id = R.id.countView;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageFilterView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.selectedContainer;
      FrameLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws ClassCastException after
      // the children are found.
      return new ChatroomSeatModeItemBinding((ConstraintLayout) rootView, countView, iconImage,
          selectedContainer);
    }
    // The NullPointerException carries the full resource name of the first failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
