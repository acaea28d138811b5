/*
 * Gives typed access to the layout_chatroom_bottom layout: a ConstraintLayout root with emoji,
 * microphone, sound and toolbox images, an SVGA gift animation view and a message input container.
 * The inflate overloads inflate that layout and pass the root to bind. bind looks up eight
 * children in a fixed order, and every one of them must exist. It keeps six of them in the fields,
 * builds the binding, or throws naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

/**
 * Fields are final and point at views inside one inflated tree; a new binding is needed for each
 * new inflation.
 */
public final class LayoutChatroomBottomBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView emojiImage;

  /**
   * An SVGAImageView from the SVGA player library, found under R.id.giftSvgaImage.
   */
  @NonNull
  public final SVGAImageView giftSvgaImage;

  @NonNull
  public final AppCompatImageView micImage;

  /**
   * A ConstraintLayout nested inside the root, kept so callers can reach the input area as a
   * whole.
   */
  @NonNull
  public final ConstraintLayout msgInputContainer;

  @NonNull
  public final AppCompatImageView soundImage;

  @NonNull
  public final AppCompatImageView toolboxImage;

  /**
   * Views are passed in the same order bind finds them; bind only calls this once every lookup has
   * succeeded.
   */
  public LayoutChatroomBottomBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView emojiImage, @NonNull SVGAImageView giftSvgaImage,
      @NonNull AppCompatImageView micImage, @NonNull ConstraintLayout msgInputContainer,
      @NonNull AppCompatImageView soundImage, @NonNull AppCompatImageView toolboxImage) {
    this.root = root;
    this.emojiImage = emojiImage;
    this.giftSvgaImage = giftSvgaImage;
    this.micImage = micImage;
    this.msgInputContainer = msgInputContainer;
    this.soundImage = soundImage;
    this.toolboxImage = toolboxImage;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static LayoutChatroomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while not attaching gives the root layout params that fit the
    // parent; attaching is left to the flag.
    View root = inflater.inflate(R.layout.layout_chatroom_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomBottomBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // Lookups run in this order: bottomLine, emojiImage, giftSvgaImage, micImage,
      // msgInputContainer, msgInputView, soundImage, toolboxImage; the first one that is missing
      // stops the chain.
      id = R.id.bottomLine;
      AppNavBarSpaceFixNavHide bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.emojiImage;
      AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.giftSvgaImage;
      SVGAImageView giftSvgaImage = ViewBindings.findChildViewById(rootView, id);
      if (giftSvgaImage == null) {
        break missingId;
      }

      id = R.id.micImage;
      AppCompatImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.msgInputContainer;
      // This lookup searches rootView's descendants, so it can find this container even though it
      // sits below other children.
      ConstraintLayout msgInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgInputContainer == null) {
        break missingId;
      }

      id = R.id.msgInputView;
      AppCompatTextView msgInputView = ViewBindings.findChildViewById(rootView, id);
      if (msgInputView == null) {
        break missingId;
      }

      id = R.id.soundImage;
      AppCompatImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.toolboxImage;
      AppCompatImageView toolboxImage = ViewBindings.findChildViewById(rootView, id);
      if (toolboxImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutChatroomBottomBinding((ConstraintLayout) rootView, emojiImage, giftSvgaImage,
          micImage, msgInputContainer, soundImage, toolboxImage);
    }
    // For example, if every view up to micImage is present but msgInputContainer is not, id is
    // R.id.msgInputContainer here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
