/*
 * Wraps the activity_message layout so callers get its child views as typed fields. inflate builds
 * the view tree and passes the root to bind. bind looks up each required child by id in a fixed
 * order inside a labeled block, and the first id it cannot find ends in a NullPointerException
 * that names that id. Five ids (bottom_action_layout, bottom_layout, header_layout,
 * idRecordingTip, top_action_layout) are checked but get no field, so the layout must still
 * contain them. b hands back the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityMessageBinding implements s4.a {

  /**
   * Root of the inflated tree; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ImageView cameraIv;

  public final ImageView emojiIv;

  public final TextView idAudioRecordingTime;

  public final LinearLayout idAudioRecordingTimeLayout;

  public final AppCompatImageView idBackIv;

  public final FrameLayout idCoordinatorLayout;

  public final AppCompatEditText idEditText;

  public final RecyclerView idEmojiRecyleview;

  public final RecyclerView idMessageRecycleView;

  public final TextView idMicContent;

  public final AppCompatImageView idMoreIv;

  public final ConstraintLayout idNickTitleLayout;

  public final AppCompatImageView idOfficialIv;

  public final SVGAImageView idRecordingIv;

  public final TextView idUnreadContactCountTv;

  public final CardView idUnreadMsgCountCard;

  public final ImageView micIv;

  public final AppCompatImageView photoIv;

  public final AppCompatImageView sendIv;

  public final AppCompatTextView titleTv;

  /**
   * Only stores references and checks nothing itself; bind passes views it has already found
   * non-null, and the final fields never change after this.
   */
  public ActivityMessageBinding(ConstraintLayout rootView, ImageView cameraIv, ImageView emojiIv,
      TextView idAudioRecordingTime, LinearLayout idAudioRecordingTimeLayout,
      AppCompatImageView idBackIv, FrameLayout idCoordinatorLayout, AppCompatEditText idEditText,
      RecyclerView idEmojiRecyleview, RecyclerView idMessageRecycleView, TextView idMicContent,
      AppCompatImageView idMoreIv, ConstraintLayout idNickTitleLayout,
      AppCompatImageView idOfficialIv, SVGAImageView idRecordingIv, TextView idUnreadContactCountTv,
      CardView idUnreadMsgCountCard, ImageView micIv, AppCompatImageView photoIv,
      AppCompatImageView sendIv, AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cameraIv = cameraIv;
    this.emojiIv = emojiIv;
    this.idAudioRecordingTime = idAudioRecordingTime;
    this.idAudioRecordingTimeLayout = idAudioRecordingTimeLayout;
    this.idBackIv = idBackIv;
    this.idCoordinatorLayout = idCoordinatorLayout;
    this.idEditText = idEditText;
    this.idEmojiRecyleview = idEmojiRecyleview;
    this.idMessageRecycleView = idMessageRecycleView;
    this.idMicContent = idMicContent;
    this.idMoreIv = idMoreIv;
    this.idNickTitleLayout = idNickTitleLayout;
    this.idOfficialIv = idOfficialIv;
    this.idRecordingIv = idRecordingIv;
    this.idUnreadContactCountTv = idUnreadContactCountTv;
    this.idUnreadMsgCountCard = idUnreadMsgCountCard;
    this.micIv = micIv;
    this.photoIv = photoIv;
    this.sendIv = sendIv;
    this.titleTv = titleTv;
  }

  /**
   * Returns rootView typed as a plain View, the same object every time.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's own layout
   * width and height attributes are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create LayoutParams from
    // parent, but returns the inflated root itself rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // Attachment happens here instead; a true flag with a null parent throws NullPointerException
    // from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // break missingId jumps out of this block straight to the throw below, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.bottom_action_layout;
      // findChildViewById searches the views under rootView; bottom_action_layout is looked up
      // only to require it, and no field keeps it.
      ConstraintLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // bottom_layout is another presence-only check; its absence fails bind just like a stored
      // view's would.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if camera_iv is missing, the two lookups before it pass, id is left at
      // R.id.camera_iv, and nothing after it is looked up.
      id = R.id.camera_iv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // header_layout is required but not stored.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.idAudioRecordingTime;
      TextView idAudioRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (idAudioRecordingTime == null) {
        break missingId;
      }

      id = R.id.idAudioRecordingTimeLayout;
      LinearLayout idAudioRecordingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAudioRecordingTimeLayout == null) {
        break missingId;
      }

      id = R.id.idBackIv;
      AppCompatImageView idBackIv = ViewBindings.findChildViewById(rootView, id);
      if (idBackIv == null) {
        break missingId;
      }

      id = R.id.idCoordinatorLayout;
      FrameLayout idCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.idEditText;
      AppCompatEditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.id_emoji_recyleview;
      RecyclerView idEmojiRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (idEmojiRecyleview == null) {
        break missingId;
      }

      id = R.id.idMessageRecycleView;
      RecyclerView idMessageRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (idMessageRecycleView == null) {
        break missingId;
      }

      id = R.id.id_mic_content;
      TextView idMicContent = ViewBindings.findChildViewById(rootView, id);
      if (idMicContent == null) {
        break missingId;
      }

      id = R.id.idMoreIv;
      AppCompatImageView idMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (idMoreIv == null) {
        break missingId;
      }

      id = R.id.idNickTitleLayout;
      ConstraintLayout idNickTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNickTitleLayout == null) {
        break missingId;
      }

      id = R.id.idOfficialIv;
      AppCompatImageView idOfficialIv = ViewBindings.findChildViewById(rootView, id);
      if (idOfficialIv == null) {
        break missingId;
      }

      id = R.id.idRecordingIv;
      // The declared type makes the generic lookup cast; a view with this id that is not an
      // SVGAImageView throws ClassCastException here instead of reaching the missing-id path.
      SVGAImageView idRecordingIv = ViewBindings.findChildViewById(rootView, id);
      if (idRecordingIv == null) {
        break missingId;
      }

      id = R.id.idRecordingTip;
      // idRecordingTip must exist but gets no field, unlike idAudioRecordingTime and idRecordingIv
      // around it.
      TextView idRecordingTip = ViewBindings.findChildViewById(rootView, id);
      if (idRecordingTip == null) {
        break missingId;
      }

      id = R.id.idUnreadContactCountTv;
      TextView idUnreadContactCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idUnreadContactCountTv == null) {
        break missingId;
      }

      id = R.id.idUnreadMsgCountCard;
      CardView idUnreadMsgCountCard = ViewBindings.findChildViewById(rootView, id);
      if (idUnreadMsgCountCard == null) {
        break missingId;
      }

      id = R.id.mic_iv;
      ImageView micIv = ViewBindings.findChildViewById(rootView, id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      AppCompatImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.send_iv;
      AppCompatImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_action_layout;
      // top_action_layout is the last check and is also kept for presence only.
      ConstraintLayout topActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topActionLayout == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The constructor takes its views by position, and
      // several arguments share a type (three ImageView, five AppCompatImageView), so a reordered
      // argument still compiles but fills the wrong field. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, cameraIv, emojiIv,
          idAudioRecordingTime, idAudioRecordingTimeLayout, idBackIv, idCoordinatorLayout,
          idEditText, idEmojiRecyleview, idMessageRecycleView, idMicContent, idMoreIv,
          idNickTitleLayout, idOfficialIv, idRecordingIv, idUnreadContactCountTv,
          idUnreadMsgCountCard, micIv, photoIv, sendIv, titleTv);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the inflate methods pass it on to their callers as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
