/*
 * Binds a layout with three numbered slots, top1 to top3, each made of a coin-count text, a name
 * text, a portrait image and a frame image. The inflate overloads inflate item_chatroom_ctb_top
 * and hand its root to bind, which checks all twelve ids slot by slot and builds the holder only
 * when every one is found. Each field is set once in the constructor, and b() returns the root
 * ConstraintLayout. A missing id becomes a NullPointerException that carries that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomCtbTop implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three slot groups mirror each other. bind fills each field from the id with the same name,
   * so a slot's coin, name and portrait views always come from the same numbered group in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView top1CtbCoinTv;

  @NonNull
  public final AppCompatTextView top1NameView;

  @NonNull
  public final ImageFilterView top1PortraitView;

  @NonNull
  public final AppCompatTextView top2CtbCoinTv;

  @NonNull
  public final AppCompatTextView top2NameView;

  @NonNull
  public final ImageFilterView top2PortraitView;

  @NonNull
  public final AppCompatTextView top3CtbCoinTv;

  @NonNull
  public final AppCompatTextView top3NameView;

  @NonNull
  public final ImageFilterView top3PortraitView;

  public ChatroomCtbTop(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView top1CtbCoinTv, @NonNull AppCompatTextView top1NameView,
      @NonNull ImageFilterView top1PortraitView, @NonNull AppCompatTextView top2CtbCoinTv,
      @NonNull AppCompatTextView top2NameView, @NonNull ImageFilterView top2PortraitView,
      @NonNull AppCompatTextView top3CtbCoinTv, @NonNull AppCompatTextView top3NameView,
      @NonNull ImageFilterView top3PortraitView) {
    this.rootView = rootView;
    this.top1CtbCoinTv = top1CtbCoinTv;
    this.top1NameView = top1NameView;
    this.top1PortraitView = top1PortraitView;
    this.top2CtbCoinTv = top2CtbCoinTv;
    this.top2NameView = top2NameView;
    this.top2PortraitView = top2PortraitView;
    this.top3CtbCoinTv = top3CtbCoinTv;
    this.top3NameView = top3NameView;
    this.top3PortraitView = top3PortraitView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomCtbTop inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomCtbTop inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned root, not parent, is what gets bound; parent only
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chatroom_ctb_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomCtbTop bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup the exception names exactly that
    // view.
    int id;
    missingId: {
      id = R.id.top1CtbCoinTv;
      AppCompatTextView top1CtbCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (top1CtbCoinTv == null) {
        break missingId;
      }

      // The frame view is required like the others. If it is absent, bind throws here before
      // top1NameView is even looked up.
      id = R.id.top1FrameView;
      ImageFilterView top1FrameView = ViewBindings.findChildViewById(rootView, id);
      if (top1FrameView == null) {
        break missingId;
      }

      id = R.id.top1NameView;
      AppCompatTextView top1NameView = ViewBindings.findChildViewById(rootView, id);
      if (top1NameView == null) {
        break missingId;
      }

      id = R.id.top1PortraitView;
      ImageFilterView top1PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top1PortraitView == null) {
        break missingId;
      }

      id = R.id.top2CtbCoinTv;
      AppCompatTextView top2CtbCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (top2CtbCoinTv == null) {
        break missingId;
      }

      id = R.id.top2FrameView;
      ImageFilterView top2FrameView = ViewBindings.findChildViewById(rootView, id);
      if (top2FrameView == null) {
        break missingId;
      }

      id = R.id.top2NameView;
      AppCompatTextView top2NameView = ViewBindings.findChildViewById(rootView, id);
      if (top2NameView == null) {
        break missingId;
      }

      id = R.id.top2PortraitView;
      ImageFilterView top2PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top2PortraitView == null) {
        break missingId;
      }

      id = R.id.top3CtbCoinTv;
      AppCompatTextView top3CtbCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (top3CtbCoinTv == null) {
        break missingId;
      }

      id = R.id.top3FrameView;
      ImageFilterView top3FrameView = ViewBindings.findChildViewById(rootView, id);
      if (top3FrameView == null) {
        break missingId;
      }

      id = R.id.top3NameView;
      AppCompatTextView top3NameView = ViewBindings.findChildViewById(rootView, id);
      if (top3NameView == null) {
        break missingId;
      }

      id = R.id.top3PortraitView;
      ImageFilterView top3PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (top3PortraitView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the arguments must follow the
      // constructor order of coin, name, portrait for slots 1, 2 and 3.
      return new ChatroomCtbTop((ConstraintLayout) rootView, top1CtbCoinTv, top1NameView, top1PortraitView, top2CtbCoinTv, top2NameView, top2PortraitView, top3CtbCoinTv, top3NameView, top3PortraitView);
    }
    // Checks run top1 before top2 before top3, so if both top1NameView and top3CtbCoinTv are
    // missing, the message names top1NameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
