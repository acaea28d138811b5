/*
 * Holds direct references to the views of one chatroom list item so callers need no id lookups.
 * inflate builds the item from its layout, attaches it to a parent if asked, and hands the root to
 * bind. bind checks every required child id in a fixed order, then passes the found views to the
 * constructor, and b returns the root. Four views are also exposed under a second name that holds
 * the same object, so writing through either name reaches one view. A layout missing any checked
 * id makes bind throw, so no half-filled instance is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomListItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final ImageFilterView endBgView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RecyclerView userRecyclerView;

  /** nameText, countText, labelRecyclerView and userRecyclerView under the names the guide reads. */
  public final AppCompatTextView title;

  public final AppCompatTextView hot;

  public final RecyclerView labels;

  public final RecyclerView portraits;

  /**
   * Fills title, hot, labels and portraits from nameText, countText, labelRecyclerView and
   * userRecyclerView, which keeps each pair identical. No argument is checked here, so bind is the
   * path that guarantees non-null fields.
   */
  public ChatroomListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatTextView countText, @NonNull ImageFilterView coverImage,
      @NonNull ImageFilterView endBgView, @NonNull ImageView flagImage,
      @NonNull RecyclerView labelRecyclerView, @NonNull AppCompatTextView nameText,
      @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countText = countText;
    this.coverImage = coverImage;
    this.endBgView = endBgView;
    this.flagImage = flagImage;
    this.labelRecyclerView = labelRecyclerView;
    this.nameText = nameText;
    this.userRecyclerView = userRecyclerView;
    this.title = nameText;
    this.hot = countText;
    this.labels = labelRecyclerView;
    this.portraits = userRecyclerView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it, while attachToRoot
    // stays false; attaching is left to addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each step sets id before searching, so a break leaves it naming the view that failed; if
    // coverImage is absent, id is R.id.coverImage and the checks for endBgView through
    // userRecyclerView never run.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // countContainer and svgaPartyHot are not stored in fields, but the layout must still
      // contain them or bind throws.
      id = R.id.countContainer;
      LinearLayoutCompat countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.endBgView;
      ImageFilterView endBgView = ViewBindings.findChildViewById(rootView, id);
      if (endBgView == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.svgaPartyHot;
      AppCompatImageView svgaPartyHot = ViewBindings.findChildViewById(rootView, id);
      if (svgaPartyHot == null) {
        break missingId;
      }

      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups succeed; a root of another
      // type then throws ClassCastException rather than the missing-view error.
      return new ChatroomListItemBinding((ConstraintLayout) rootView, bgView, countText, coverImage,
          endBgView, flagImage, labelRecyclerView, nameText, userRecyclerView);
    }
    // getResourceName yields the package-qualified name, so the message reads like "Missing
    // required view with ID: <package>:id/coverImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
