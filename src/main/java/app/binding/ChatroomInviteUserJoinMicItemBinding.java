/*
 * Binds the chatroom_invite_user_join_mic_item layout. Either inflate overload creates the view
 * tree and then calls bind, which resolves eleven child IDs in a fixed order. bind keeps eight of
 * those views, plus the root, in final fields. Three children, dimond_iv, level_layout and
 * status_layout, must exist for bind to succeed but are not exposed. A layout missing any of the
 * eleven IDs makes bind throw rather than return a partial binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;

public final class ChatroomInviteUserJoinMicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayerImageViewLayout avatarLayerView;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView femaleAgeText;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView maleAgeText;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView roleText;

  /**
   * Stores the views exactly as given, with no checks of its own. bind is the path that confirms
   * each one was found before calling this.
   */
  public ChatroomInviteUserJoinMicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayerImageViewLayout avatarLayerView, @NonNull TextView avatarText,
      @NonNull TextView femaleAgeText, @NonNull LinearLayout femaleLayout, @NonNull TextView levelText,
      @NonNull TextView maleAgeText, @NonNull LinearLayout maleLayout, @NonNull TextView roleText) {
    this.rootView = rootView;
    this.avatarLayerView = avatarLayerView;
    this.avatarText = avatarText;
    this.femaleAgeText = femaleAgeText;
    this.femaleLayout = femaleLayout;
    this.levelText = levelText;
    this.maleAgeText = maleAgeText;
    this.maleLayout = maleLayout;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomInviteUserJoinMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomInviteUserJoinMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while false keeps it detached. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chatroom_invite_user_join_mic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomInviteUserJoinMicItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    // The labeled block is the single success path: a failed lookup breaks out with id still set
    // to that lookup's ID, skipping the return and every later lookup.
    missingId: {
      id = R.id.avatar_layer_view;
      LayerImageViewLayout avatarLayerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayerView == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.dimond_iv;
      // dimond_iv is fetched only to require it; the reference is dropped once the check passes.
      ImageView dimondIv = ViewBindings.findChildViewById(rootView, id);
      if (dimondIv == null) {
        break missingId;
      }

      id = R.id.female_age_tv;
      TextView femaleAgeText = ViewBindings.findChildViewById(rootView, id);
      if (femaleAgeText == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.level_layout;
      // level_layout is required like dimond_iv but not kept, so only its presence matters here.
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.male_age_tv;
      TextView maleAgeText = ViewBindings.findChildViewById(rootView, id);
      if (maleAgeText == null) {
        break missingId;
      }

      id = R.id.male_layout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // This is the last check. A layout lacking only status_layout still fails, after all ten
      // earlier lookups have succeeded.
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type throws
      // ClassCastException instead of this NullPointerException.
      return new ChatroomInviteUserJoinMicItemBinding((ConstraintLayout) rootView, avatarLayerView,
          avatarText, femaleAgeText, femaleLayout, levelText, maleAgeText, maleLayout, roleText);
    }
    // For example, if female_layout is missing, id still equals R.id.female_layout and the message
    // names that resource. male_age_tv and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
