/*
 * Binds the gift wall dialog layout to an object exposing twenty of its child views plus the root.
 * bind queries twenty-three ids in a fixed order, and three of them are required but not stored.
 * Every lookup writes id before its null check, so the first missing view is the one reported by
 * the single throw at the end. The inflate overloads only create the view tree and hand it to
 * bind.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

/**
 * Every field is final and set once by the constructor, so a binding reflects the views that
 * existed when bind ran.
 */
public final class DialogGiftWallBinding implements s4.a {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView allTv;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView coinImage;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout countAndSendLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView distanceExpTv;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout expLayout;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar expProgress;

  @androidx.annotation.NonNull
  public final RoundCornerConstraintLayout giftCountLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView giftCountTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView levelTv;

  /**
   * This is a separate ConstraintLayout found under the root by idMainLayout, not the root itself.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView moneyArrowImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView moneyTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView newLevelTv;

  @androidx.annotation.NonNull
  public final RoundCornerConstraintLayout sendGiftsLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView thisExpTv;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView usersRecyclerView;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 wallViewPager;

  @androidx.annotation.NonNull
  public final android.widget.ImageView wealthImage;

  /**
   * The parameter order must match the positional call in bind. Many parameters share TextView or
   * AppCompatImageView types, so a reordering would still compile while filling the wrong fields.
   */
  public DialogGiftWallBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView allTv,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView bannerImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView coinImage,
      @androidx.annotation.NonNull android.widget.LinearLayout countAndSendLayout,
      @androidx.annotation.NonNull android.widget.TextView distanceExpTv,
      @androidx.annotation.NonNull android.widget.LinearLayout expLayout,
      @androidx.annotation.NonNull android.widget.ProgressBar expProgress,
      @androidx.annotation.NonNull RoundCornerConstraintLayout giftCountLayout,
      @androidx.annotation.NonNull android.widget.TextView giftCountTv,
      @androidx.annotation.NonNull android.widget.TextView levelTv,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView moneyArrowImage,
      @androidx.annotation.NonNull android.widget.TextView moneyTv,
      @androidx.annotation.NonNull android.widget.TextView newLevelTv,
      @androidx.annotation.NonNull RoundCornerConstraintLayout sendGiftsLayout,
      @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @androidx.annotation.NonNull android.widget.TextView thisExpTv,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView usersRecyclerView,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 wallViewPager,
      @androidx.annotation.NonNull android.widget.ImageView wealthImage) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.bannerImage = bannerImage;
    this.coinImage = coinImage;
    this.countAndSendLayout = countAndSendLayout;
    this.distanceExpTv = distanceExpTv;
    this.expLayout = expLayout;
    this.expProgress = expProgress;
    this.giftCountLayout = giftCountLayout;
    this.giftCountTv = giftCountTv;
    this.levelTv = levelTv;
    this.mainLayout = mainLayout;
    this.moneyArrowImage = moneyArrowImage;
    this.moneyTv = moneyTv;
    this.newLevelTv = newLevelTv;
    this.sendGiftsLayout = sendGiftsLayout;
    this.tabLayout = tabLayout;
    this.thisExpTv = thisExpTv;
    this.usersRecyclerView = usersRecyclerView;
    this.wallViewPager = wallViewPager;
    this.wealthImage = wealthImage;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogGiftWallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogGiftWallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view is added only when attachToParent is true, and that path
    // needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.dialog_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogGiftWallBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // One labelled block replaces twenty-three separate throws. A break carries the failing id
        // out of the block, and success returns before leaving it.
        missingId: {
            // Field names differ from ids throughout: idAllTv fills allTv, idBannerIv fills
            // bannerImage, and so on.
            id = R.id.idAllTv;
            android.widget.TextView allTv = ViewBindings.findChildViewById(rootView, id);
            if (allTv == null) {
                break missingId;
            }

            id = R.id.idBannerIv;
            androidx.appcompat.widget.AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.idBottomLayout;
            // bottomLayout must exist for bind to succeed, but the constructor has no parameter
            // for it, so callers cannot reach it through this binding.
            androidx.constraintlayout.widget.ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.idCoinIv;
            androidx.appcompat.widget.AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = R.id.idCountAndSendLayout;
            LinearLayout countAndSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (countAndSendLayout == null) {
                break missingId;
            }

            id = R.id.idCountArrowIv;
            // countArrowImage is a plain ImageView checked for presence only. It is distinct from
            // moneyArrowImage, which is kept.
            android.widget.ImageView countArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (countArrowImage == null) {
                break missingId;
            }

            id = R.id.idDistanceExpTv;
            android.widget.TextView distanceExpTv = ViewBindings.findChildViewById(rootView, id);
            if (distanceExpTv == null) {
                break missingId;
            }

            id = R.id.idExpLayout;
            LinearLayout expLayout = ViewBindings.findChildViewById(rootView, id);
            if (expLayout == null) {
                break missingId;
            }

            id = R.id.idExpLevelLayout;
            // expLevelLayout is the third required view that is dropped. It must be a
            // RelativeLayout or the assignment throws.
            android.widget.RelativeLayout expLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (expLevelLayout == null) {
                break missingId;
            }

            id = R.id.idExpProgress;
            android.widget.ProgressBar expProgress = ViewBindings.findChildViewById(rootView, id);
            if (expProgress == null) {
                break missingId;
            }

            id = R.id.idGiftCountLayout;
            // findChildViewById is generic, so a view with this id but a different class fails
            // with ClassCastException at this assignment, not with the missing-view message.
            RoundCornerConstraintLayout giftCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftCountLayout == null) {
                break missingId;
            }

            id = R.id.idGiftCountTv;
            android.widget.TextView giftCountTv = ViewBindings.findChildViewById(rootView, id);
            if (giftCountTv == null) {
                break missingId;
            }

            id = R.id.idLevelTv;
            android.widget.TextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            // mainLayout is kept as a field even though it is a nested layout and not a leaf
            // widget.
            id = R.id.idMainLayout;
            androidx.constraintlayout.widget.ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.idMoneyArrowIv;
            androidx.appcompat.widget.AppCompatImageView moneyArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (moneyArrowImage == null) {
                break missingId;
            }

            id = R.id.idMoneyTv;
            android.widget.TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            // The id is idNewLevel without a Tv suffix, and it fills newLevelTv.
            id = R.id.idNewLevel;
            android.widget.TextView newLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (newLevelTv == null) {
                break missingId;
            }

            id = R.id.idSendGiftsLayout;
            RoundCornerConstraintLayout sendGiftsLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftsLayout == null) {
                break missingId;
            }

            id = R.id.idTabLayout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.idThisExpTv;
            android.widget.TextView thisExpTv = ViewBindings.findChildViewById(rootView, id);
            if (thisExpTv == null) {
                break missingId;
            }

            // The id is R.id.idUsersRecycleView exactly, and it fills usersRecyclerView. A layout
            // rename must match the R.id name, not the field name.
            id = R.id.idUsersRecycleView;
            androidx.recyclerview.widget.RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (usersRecyclerView == null) {
                break missingId;
            }

            // R.id.idWallViewpage fills wallViewPager, a ViewPager2.
            id = R.id.idWallViewpage;
            androidx.viewpager2.widget.ViewPager2 wallViewPager = ViewBindings.findChildViewById(rootView, id);
            if (wallViewPager == null) {
                break missingId;
            }

            id = R.id.idWealthIv;
            android.widget.ImageView wealthImage = ViewBindings.findChildViewById(rootView, id);
            if (wealthImage == null) {
                break missingId;
            }

            // All twenty-three lookups succeeded at this point, and twenty of them are passed in
            // constructor order. The root cast throws if the dialog root is not a
            // ConstraintLayout.
            return new DialogGiftWallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, allTv, bannerImage, coinImage, countAndSendLayout, distanceExpTv, expLayout, expProgress, giftCountLayout, giftCountTv, levelTv, mainLayout, moneyArrowImage, moneyTv, newLevelTv, sendGiftsLayout, tabLayout, thisExpTv, usersRecyclerView, wallViewPager, wealthImage);
        }
        // Example: if only idExpLevelLayout is absent, the eight lookups before it succeed and id
        // holds R.id.idExpLevelLayout at the break, so the message names it. The fourteen later
        // ids are never queried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
