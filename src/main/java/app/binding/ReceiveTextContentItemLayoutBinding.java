/*
 * Binds the received text message item layout. Both inflate overloads build
 * R.layout.receive_text_content_item_layout and pass it to bind. bind requires six child ids: a
 * Barrier, a Guideline, the LayerImageViewLayout, a RoundCornerConstraintLayout card and two
 * TextViews. The holder keeps only the root ConstraintLayout, the LayerImageViewLayout and the
 * text_tv TextView. The first absent id is named in a NullPointerException.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class ReceiveTextContentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayerImageViewLayout idLayerImageViewLayout;

  @NonNull
  public final TextView textTv;

  /**
   * The arguments are positional: the root first, then the LayerImageViewLayout, then the text
   * view, matching the call in bind.
   */
  public ReceiveTextContentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayerImageViewLayout idLayerImageViewLayout, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.idLayerImageViewLayout = idLayerImageViewLayout;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveTextContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_* attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveTextContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. The optional attach below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_text_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveTextContentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The checks follow the order written. For example, a layout missing both guideline and
    // time_tv reports guideline.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayerImageViewLayout == null) {
        break missingId;
      }

      // text_card's declared type is enforced on assignment, so a view of another class under this
      // id throws a ClassCastException.
      id = R.id.text_card;
      RoundCornerConstraintLayout textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // time_tv must be present for bind to succeed, although the holder is built without it.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a non-ConstraintLayout root fails
      // here with a ClassCastException.
      return new ReceiveTextContentItemLayoutBinding((ConstraintLayout) rootView,
          idLayerImageViewLayout, textTv);
    }
    // getResourceName gives the package:type/entry name used in the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
