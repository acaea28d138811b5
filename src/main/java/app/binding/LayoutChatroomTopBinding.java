/*
 * Binds the chat room top bar layout. Both inflate overloads build R.layout.layout_chatroom_top,
 * and bind verifies twenty child ids before returning a holder with the root ConstraintLayout and
 * fifteen views in final fields. The fields cover the banner pager, cover image, exit and notice
 * icons, name text, online count text and its container, the top1 to top3 portrait and frame
 * pairs, the UserIdView and a plain View named usrListHotSpot. Five more ids must also be present,
 * though the holder keeps no reference to them: idImageFilterView, two Space views, a Barrier and
 * the AppStatusBarView. If any id is missing, bind throws a NullPointerException with the first
 * absent id's resource name.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.AppStatusBarView;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutChatroomTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is filled from the view with id activeBannerView, not bannerView. Renaming either
   * side means changing the lookup in bind to match.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final AppCompatImageView exitView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView noticeView;

  @NonNull
  public final AppCompatTextView onlineCountValueView;

  @NonNull
  public final LinearLayoutCompat onlineCountView;

  /**
   * Each topN frame field pairs with the topN portrait field that follows it. Both views of a pair
   * are looked up on their own, so a layout lacking only one of them still fails bind.
   */
  @NonNull
  public final PortraitFrameView top1FrameView;

  @NonNull
  public final ImageFilterView top1PortraitView;

  @NonNull
  public final PortraitFrameView top2FrameView;

  @NonNull
  public final ImageFilterView top2PortraitView;

  @NonNull
  public final PortraitFrameView top3FrameView;

  @NonNull
  public final ImageFilterView top3PortraitView;

  @NonNull
  public final UserIdView uidView;

  @NonNull
  public final View usrListHotSpot;

  /**
   * The arguments are positional, and several share a type: four ImageFilterView and three
   * PortraitFrameView. Swapping two of them still compiles but binds the wrong views, so keep the
   * order in step with the call in bind.
   */
  public LayoutChatroomTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageFilterView coverImage,
      @NonNull AppCompatImageView exitView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatImageView noticeView, @NonNull AppCompatTextView onlineCountValueView,
      @NonNull LinearLayoutCompat onlineCountView, @NonNull PortraitFrameView top1FrameView,
      @NonNull ImageFilterView top1PortraitView, @NonNull PortraitFrameView top2FrameView,
      @NonNull ImageFilterView top2PortraitView, @NonNull PortraitFrameView top3FrameView,
      @NonNull ImageFilterView top3PortraitView, @NonNull UserIdView uidView,
      @NonNull View usrListHotSpot) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.coverImage = coverImage;
    this.exitView = exitView;
    this.nameView = nameView;
    this.noticeView = noticeView;
    this.onlineCountValueView = onlineCountValueView;
    this.onlineCountView = onlineCountView;
    this.top1FrameView = top1FrameView;
    this.top1PortraitView = top1PortraitView;
    this.top2FrameView = top2FrameView;
    this.top2PortraitView = top2PortraitView;
    this.top3FrameView = top3FrameView;
    this.top3PortraitView = top3PortraitView;
    this.uidView = uidView;
    this.usrListHotSpot = usrListHotSpot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatroomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_* attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root that bind
    // expects. Attaching is done below.
    View root = inflater.inflate(R.layout.layout_chatroom_top, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The checks run in the order written. For example, if both statusBar and uidView are absent,
    // the error names statusBar because it comes first.
    missingId: {
      id = R.id.activeBannerView;
      // Each result's declared type is enforced when it is assigned. A view of another class under
      // this id throws a ClassCastException rather than the missing-id error.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.exitView;
      AppCompatImageView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.idImageFilterView;
      ImageFilterView idImageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (idImageFilterView == null) {
        break missingId;
      }

      id = R.id.infoBgEndSpace;
      Space infoBgEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoBgEndSpace == null) {
        break missingId;
      }

      id = R.id.infoBgStartSpace;
      Space infoBgStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoBgStartSpace == null) {
        break missingId;
      }

      // nameEndSpace is looked up as a Barrier, so the layout must hold a Barrier under this id,
      // or the assignment throws a ClassCastException.
      id = R.id.nameEndSpace;
      Barrier nameEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (nameEndSpace == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      AppCompatImageView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.onlineCountValueView;
      AppCompatTextView onlineCountValueView = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountValueView == null) {
        break missingId;
      }

      id = R.id.onlineCountView;
      LinearLayoutCompat onlineCountView = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountView == null) {
        break missingId;
      }

      // The status bar view must exist for bind to succeed, but it is not handed to the
      // constructor.
      id = R.id.statusBar;
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top1FrameView;
      PortraitFrameView top1FrameView = ViewBindings.findChildViewById(rootView, id);
      if (top1FrameView == null) {
        break missingId;
      }

      id = R.id.top1PortraitView;
      ImageFilterView top1PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top1PortraitView == null) {
        break missingId;
      }

      id = R.id.top2FrameView;
      PortraitFrameView top2FrameView = ViewBindings.findChildViewById(rootView, id);
      if (top2FrameView == null) {
        break missingId;
      }

      id = R.id.top2PortraitView;
      ImageFilterView top2PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top2PortraitView == null) {
        break missingId;
      }

      id = R.id.top3FrameView;
      PortraitFrameView top3FrameView = ViewBindings.findChildViewById(rootView, id);
      if (top3FrameView == null) {
        break missingId;
      }

      id = R.id.top3PortraitView;
      ImageFilterView top3PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top3PortraitView == null) {
        break missingId;
      }

      id = R.id.uidView;
      UserIdView uidView = ViewBindings.findChildViewById(rootView, id);
      if (uidView == null) {
        break missingId;
      }

      id = R.id.usrListHotSpot;
      View usrListHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (usrListHotSpot == null) {
        break missingId;
      }

      // The root cast happens only after all twenty lookups have passed, so a wrong root type
      // surfaces only once every child is present.
      return new LayoutChatroomTopBinding((ConstraintLayout) rootView, bannerView, coverImage,
          exitView, nameView, noticeView, onlineCountValueView, onlineCountView, top1FrameView,
          top1PortraitView, top2FrameView, top2PortraitView, top3FrameView, top3PortraitView,
          uidView, usrListHotSpot);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. An
    // id missing from the Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
