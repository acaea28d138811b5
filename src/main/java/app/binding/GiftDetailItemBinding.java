/*
 * Binds one gift-detail row: a layered gift icon, name and price text, a type image and three
 * numbered images. inflate builds the row without attaching it and hands it to bind. bind requires
 * ten child IDs, looked up in alphabetical order, and throws on the first one missing. Only seven
 * of those children reach the constructor; idCoinIv, idFiveIv and idFourIv must exist but are then
 * dropped. b returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;

public final class GiftDetailItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayerImageViewLayout giftIconLayout;

  @NonNull
  public final TextView idGiftNameTv;

  @NonNull
  public final AppCompatImageView idGiftTypeIv;

  @NonNull
  public final AppCompatImageView idOneIv;

  @NonNull
  public final TextView idPriceTv;

  @NonNull
  public final AppCompatImageView idThreeIv;

  @NonNull
  public final AppCompatImageView idTwoIv;

  /**
   * Parameter order differs from lookup order: the gift icon comes first here, though idGiftIv is
   * the fourth lookup in bind.
   */
  public GiftDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayerImageViewLayout giftIconLayout, @NonNull TextView idGiftNameTv,
      @NonNull AppCompatImageView idGiftTypeIv, @NonNull AppCompatImageView idOneIv,
      @NonNull TextView idPriceTv, @NonNull AppCompatImageView idThreeIv,
      @NonNull AppCompatImageView idTwoIv) {
    this.rootView = rootView;
    this.giftIconLayout = giftIconLayout;
    this.idGiftNameTv = idGiftNameTv;
    this.idGiftTypeIv = idGiftTypeIv;
    this.idOneIv = idOneIv;
    this.idPriceTv = idPriceTv;
    this.idThreeIv = idThreeIv;
    this.idTwoIv = idTwoIv;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDetailItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Because the lookups run in alphabetical ID order, a layout missing several views reports the
    // alphabetically first; with both idCoinIv and idTwoIv absent, idCoinIv is named.
    missingId: {
      id = R.id.idCoinIv;
      AppCompatImageView idCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoinIv == null) {
        break missingId;
      }

      // The fourth and fifth numbered images are required here, but only the first, second and
      // third are reachable through fields.
      id = R.id.idFiveIv;
      AppCompatImageView idFiveIv = ViewBindings.findChildViewById(rootView, id);
      if (idFiveIv == null) {
        break missingId;
      }

      id = R.id.idFourIv;
      AppCompatImageView idFourIv = ViewBindings.findChildViewById(rootView, id);
      if (idFourIv == null) {
        break missingId;
      }

      // The layout ID idGiftIv fills the field giftIconLayout, typed as LayerImageViewLayout
      // rather than as an image view.
      id = R.id.idGiftIv;
      LayerImageViewLayout giftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftIconLayout == null) {
        break missingId;
      }

      id = R.id.idGiftNameTv;
      TextView idGiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idGiftNameTv == null) {
        break missingId;
      }

      id = R.id.idGiftTypeIv;
      AppCompatImageView idGiftTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (idGiftTypeIv == null) {
        break missingId;
      }

      id = R.id.idOneIv;
      AppCompatImageView idOneIv = ViewBindings.findChildViewById(rootView, id);
      if (idOneIv == null) {
        break missingId;
      }

      id = R.id.idPriceTv;
      TextView idPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (idPriceTv == null) {
        break missingId;
      }

      id = R.id.idThreeIv;
      AppCompatImageView idThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (idThreeIv == null) {
        break missingId;
      }

      id = R.id.idTwoIv;
      AppCompatImageView idTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (idTwoIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new GiftDetailItemBinding((ConstraintLayout) rootView, giftIconLayout, idGiftNameTv,
          idGiftTypeIv, idOneIv, idPriceTv, idThreeIv, idTwoIv);
    }
    // id names the view whose lookup failed, for example a message ending in id/idPriceTv when the
    // price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
