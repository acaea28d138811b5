/*
 * Binds a sent text message item: bind resolves seven children of the ConstraintLayout root and
 * keeps three of them, the error tip image, the layered image view and the message text. The
 * barrier, guideline, rounded card and time text must be present for bind to succeed but are not
 * exposed, so code wanting the time text cannot reach it through this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 *发送文本内容
 */
public final class SendTextContentItem implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from id_error_tip_iv.
   */
  @NonNull
  public final ImageView errorTipImage;

  @NonNull
  public final LayerImageViewLayout idLayerImage;

  /**
   * Resolved from text_tv. time_tv is a separate TextView that is checked but dropped, so the two
   * must keep their ids apart.
   */
  @NonNull
  public final TextView textView;

  public SendTextContentItem(@NonNull ConstraintLayout rootView, @NonNull ImageView errorTipImage,
      @NonNull LayerImageViewLayout idLayerImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.errorTipImage = errorTipImage;
    this.idLayerImage = idLayerImage;
    this.textView = textView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static SendTextContentItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendTextContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null. Here parent is only consulted for layout
    // params, and it is added to only by the addView below.
    View root = inflater.inflate(R.layout.send_text_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendTextContentItem bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout helpers such as the barrier and guideline also count as required: removing either
      // from the layout makes every bind call throw.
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

      id = R.id.id_error_tip_iv;
      ImageView errorTipImage = ViewBindings.findChildViewById(rootView, id);
      if (errorTipImage == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImage = ViewBindings.findChildViewById(rootView, id);
      if (idLayerImage == null) {
        break missingId;
      }

      id = R.id.text_card;
      RoundCornerConstraintLayout textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, and it is checked only
      // after all seven lookups succeed.
      return new SendTextContentItem((ConstraintLayout) rootView, errorTipImage, idLayerImage,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
