/*
 * Wraps the chatroom_bottom_sheet_item_layout layout: a ConstraintLayout root with one TextView
 * and one plain View. Both inflate overloads pass the inflated root to bind. bind checks item_tv
 * first and then line_view, and builds the binding only when both are present. b() hands back the
 * root, for example to a RecyclerView holder that needs the item's top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomBottomSheetItemLayoutBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final View lineView;

  public ChatroomBottomSheetItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTv, @NonNull View lineView) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomBottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomBottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params, because attachToRoot is false. The
    // addView below is the single place where attaching happens, so a true flag with a null parent
    // cannot work.
    View root = inflater.inflate(R.layout.chatroom_bottom_sheet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomBottomSheetItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // item_tv is checked before line_view, so when both are missing the exception names item_tv.
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new ChatroomBottomSheetItemLayoutBinding((ConstraintLayout) rootView, itemTv,
          lineView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
