/*
 * Binds the send card item layout to an object holding five of its children plus the root. bind
 * requires seven ids in a fixed order and keeps five; the other two are presence checks. The first
 * missing id reaches the shared throw. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class SendCardItemBinding implements s4.a {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * This field is filled from R.id.id_card_click. The field names are camel case while most ids
   * here are snake case.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView idCardClick;

  /**
   * This field is filled from R.id.idLayerImageViewLayout, a view type from the app's own view
   * package.
   */
  @androidx.annotation.NonNull
  public final com.calnonia.main.view.LayerImageViewLayout layerImageView;

  @androidx.annotation.NonNull
  public final android.widget.TextView idSubtitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView idTitle;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIv;

  /**
   * The parameter order is idCardClick, layerImageView, idSubtitle, idTitle, imageIv. idCardClick,
   * idSubtitle and idTitle are all TextView, so swapping them would still compile.
   */
  public SendCardItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView idCardClick,
      @androidx.annotation.NonNull com.calnonia.main.view.LayerImageViewLayout layerImageView,
      @androidx.annotation.NonNull android.widget.TextView idSubtitle,
      @androidx.annotation.NonNull android.widget.TextView idTitle,
      @androidx.annotation.NonNull android.widget.ImageView imageIv) {
    this.rootView = rootView;
    this.idCardClick = idCardClick;
    this.layerImageView = layerImageView;
    this.idSubtitle = idSubtitle;
    this.idTitle = idTitle;
    this.imageIv = imageIv;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SendCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SendCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The view stays detached unless attachToParent is true, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.send_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SendCardItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // The ids mix naming styles: id_card_click, id_subtitle, id_title, image_iv and
            // time_tv are snake case, while idLayerImageViewLayout is camel case. A layout rename
            // must match the exact R.id name.
            id = R.id.id_card_click;
            android.widget.TextView idCardClick = ViewBindings.findChildViewById(rootView, id);
            if (idCardClick == null) {
                break missingId;
            }

            id = R.id.idLayerImageViewLayout;
            com.calnonia.main.view.LayerImageViewLayout layerImageView = ViewBindings.findChildViewById(rootView, id);
            if (layerImageView == null) {
                break missingId;
            }

            id = R.id.id_subtitle;
            android.widget.TextView idSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (idSubtitle == null) {
                break missingId;
            }

            id = R.id.id_title;
            android.widget.TextView idTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTitle == null) {
                break missingId;
            }

            id = R.id.image_card;
            // imageCard must be a RoundCornerConstraintLayout that exists for bind to succeed.
            RoundCornerConstraintLayout imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            // This fills the field imageIv. Its id is image_iv, not image_card, which is the
            // container above that is checked but not kept.
            id = R.id.image_iv;
            android.widget.ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            // timeTv must exist, but the binding has no field for it, so callers cannot reach it
            // through this object.
            android.widget.TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the item root is not a ConstraintLayout.
            return new SendCardItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, idCardClick, layerImageView, idSubtitle, idTitle, imageIv);
        }
        // Example: if only time_tv is absent, the six earlier lookups succeed and id holds
        // R.id.time_tv at the break, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
