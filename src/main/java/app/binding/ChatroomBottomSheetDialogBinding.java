/*
 * Wraps the chatroom_bottom_sheet_dialog layout: a FrameLayout root that holds a TextView, a
 * RecyclerView and a plain View. Both inflate overloads end in bind. bind looks up the three
 * children in a fixed order and either builds the binding or throws, naming the first ID it could
 * not find. b() returns the FrameLayout root so a caller can show or attach the whole sheet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomBottomSheetDialogBinding implements s4.a {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final View lineView;

  public ChatroomBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTv, @NonNull RecyclerView itemsRv, @NonNull View lineView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.itemsRv = itemsRv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root keeps
    // whatever params the XML alone yields and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: parent is used only to build the root's layout
    // params, and attaching is done by hand below. Calling with attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
      // the failing ID. If items_rv is absent, for example, id equals R.id.items_rv and the
      // message names it.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.items_rv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout, even if all
      // three children were found.
      return new ChatroomBottomSheetDialogBinding((FrameLayout) rootView, cancelTv, itemsRv,
          lineView);
    }
    // This line is reached only through a break. getResourceName turns the int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
