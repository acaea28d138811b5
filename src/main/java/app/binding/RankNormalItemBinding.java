/*
 * Binds one row of the normal ranking list: index, portrait with frame, name, level, title plaque,
 * flag, icon and value. inflate creates the row and passes its root to bind. bind checks eleven
 * ids in order and throws at the first one missing. Otherwise it returns a binding whose final
 * fields hold the nine kept views plus the ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.TitlePlaqueView;
import com.calnonia.main.view.UserLevelView;

public final class RankNormalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the flagView id, checked second in bind.
   */
  @NonNull
  public final AppCompatImageView flagView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * A text view, found under the indexView id.
   */
  @NonNull
  public final AppCompatTextView indexView;

  /**
   * A UserLevelView found under the levelView id.
   */
  @NonNull
  public final UserLevelView levelView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Looked up under portraitFrameView, the eighth check in bind.
   */
  @NonNull
  public final PortraitFrameView portraitFrameView;

  /**
   * An ImageFilterView from the constraintlayout utils package, found under portraitView.
   */
  @NonNull
  public final ImageFilterView portraitView;

  /**
   * A TitlePlaqueView found under the titleView id.
   */
  @NonNull
  public final TitlePlaqueView titleView;

  /**
   * Found under valueView, the last id bind checks.
   */
  @NonNull
  public final AppCompatTextView valueView;

  /**
   * bind passes the arguments in the same order as the fields are declared.
   */
  public RankNormalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView flagView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView indexView, @NonNull UserLevelView levelView,
      @NonNull AppCompatTextView nameView, @NonNull PortraitFrameView portraitFrameView,
      @NonNull ImageFilterView portraitView, @NonNull TitlePlaqueView titleView,
      @NonNull AppCompatTextView valueView) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.iconView = iconView;
    this.indexView = indexView;
    this.levelView = levelView;
    this.nameView = nameView;
    this.portraitFrameView = portraitFrameView;
    this.portraitView = portraitView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankNormalItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the row root, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_rank_normal, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankNormalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. For example, a row missing both nameView and
    // valueView reports nameView, since it is checked first.
    missingId: {
      id = R.id.endLayout;
      LinearLayoutCompat endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.flagView;
      AppCompatImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.indexView;
      AppCompatTextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.levelView;
      UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The explicit cast has no effect on the result; the variable type already fixes it.
      id = R.id.portraitFrameView;
      PortraitFrameView portraitFrameView =
          (PortraitFrameView) ViewBindings.findChildViewById(rootView, id);
      if (portraitFrameView == null) {
        break missingId;
      }

      id = R.id.portraitView;
      ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitlePlaqueView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new RankNormalItemBinding((ConstraintLayout) rootView, flagView, iconView, indexView,
          levelView, nameView, portraitFrameView, portraitView, titleView, valueView);
    }
    // getResourceName turns the failed numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
