/*
 * Binds the top-three ranking layout, where each place has an info block, a podium image, a
 * portrait frame and a portrait. bind resolves these twelve children plus a background view in
 * order and passes each info block's view to RankTopInfoBinding.bind. It stores the background,
 * the three info bindings and the three portraits. Podium and frame images must exist but are not
 * kept. Each info binding is stored twice, under topNInfo and topNInfoView, so both names refer to
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 *排行榜前三
 */
public final class RankTopItem implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved as a plain View, so the layout may use any view type for bgView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RankTopInfoBinding top1Info;

  @NonNull
  public final ImageFilterView top1PortraitView;

  @NonNull
  public final RankTopInfoBinding top2Info;

  @NonNull
  public final ImageFilterView top2PortraitView;

  @NonNull
  public final RankTopInfoBinding top3Info;

  @NonNull
  public final ImageFilterView top3PortraitView;

  /** The three info views under the names that the top-three delegation reads. */
  @NonNull
  public final RankTopInfoBinding top1InfoView;

  /**
   * Same object as top2Info, set in the constructor.
   */
  @NonNull
  public final RankTopInfoBinding top2InfoView;

  /**
   * Same object as top3Info.
   */
  @NonNull
  public final RankTopInfoBinding top3InfoView;

  public RankTopItem(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RankTopInfoBinding top1Info, @NonNull ImageFilterView top1PortraitView,
      @NonNull RankTopInfoBinding top2Info, @NonNull ImageFilterView top2PortraitView,
      @NonNull RankTopInfoBinding top3Info, @NonNull ImageFilterView top3PortraitView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.top1Info = top1Info;
    this.top1PortraitView = top1PortraitView;
    this.top2Info = top2Info;
    this.top2PortraitView = top2PortraitView;
    this.top3Info = top3Info;
    this.top3PortraitView = top3PortraitView;
    // The InfoView aliases are assigned from the same arguments instead of taking parameters of
    // their own, so they always equal top1Info, top2Info and top3Info.
    this.top1InfoView = top1Info;
    this.top2InfoView = top2Info;
    this.top3InfoView = top3Info;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static RankTopItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTopItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTopItem bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.top1InfoView;
      View top1InfoView = ViewBindings.findChildViewById(rootView, id);
      if (top1InfoView == null) {
        break missingId;
      }
      // The info view is bound right after it is found. A failure inside RankTopInfoBinding.bind
      // therefore surfaces before the podium, frame and portrait lookups for this place and before
      // any lookup for later places.
      RankTopInfoBinding top1Info = RankTopInfoBinding.bind(top1InfoView);

      // Podium and frame images for each place are looked up only to confirm they exist. A layout
      // missing top1PodiumView throws here even though no field holds it.
      id = R.id.top1PodiumView;
      AppCompatImageView top1PodiumView = ViewBindings.findChildViewById(rootView, id);
      if (top1PodiumView == null) {
        break missingId;
      }

      id = R.id.top1PortraitFrameView;
      AppCompatImageView top1PortraitFrameView = ViewBindings.findChildViewById(rootView, id);
      if (top1PortraitFrameView == null) {
        break missingId;
      }

      id = R.id.top1PortraitView;
      ImageFilterView top1PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top1PortraitView == null) {
        break missingId;
      }

      id = R.id.top2InfoView;
      View top2InfoView = ViewBindings.findChildViewById(rootView, id);
      if (top2InfoView == null) {
        break missingId;
      }
      RankTopInfoBinding top2Info = RankTopInfoBinding.bind(top2InfoView);

      id = R.id.top2PodiumView;
      AppCompatImageView top2PodiumView = ViewBindings.findChildViewById(rootView, id);
      if (top2PodiumView == null) {
        break missingId;
      }

      id = R.id.top2PortraitFrameView;
      AppCompatImageView top2PortraitFrameView = ViewBindings.findChildViewById(rootView, id);
      if (top2PortraitFrameView == null) {
        break missingId;
      }

      id = R.id.top2PortraitView;
      ImageFilterView top2PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top2PortraitView == null) {
        break missingId;
      }

      id = R.id.top3InfoView;
      View top3InfoView = ViewBindings.findChildViewById(rootView, id);
      if (top3InfoView == null) {
        break missingId;
      }
      RankTopInfoBinding top3Info = RankTopInfoBinding.bind(top3InfoView);

      id = R.id.top3PodiumView;
      AppCompatImageView top3PodiumView = ViewBindings.findChildViewById(rootView, id);
      if (top3PodiumView == null) {
        break missingId;
      }

      id = R.id.top3PortraitFrameView;
      AppCompatImageView top3PortraitFrameView = ViewBindings.findChildViewById(rootView, id);
      if (top3PortraitFrameView == null) {
        break missingId;
      }

      id = R.id.top3PortraitView;
      ImageFilterView top3PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top3PortraitView == null) {
        break missingId;
      }

      // The argument order pairs each info binding with its portrait. top1Info and top2Info share
      // a type, so swapping them would compile and show the wrong place's data.
      return new RankTopItem((ConstraintLayout) rootView, bgView, top1Info, top1PortraitView,
          top2Info, top2PortraitView, top3Info, top3PortraitView);
    }
    // On a break, id names the last lookup tried. For example, it names top2PortraitFrameView if
    // that child is absent while every earlier one was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
