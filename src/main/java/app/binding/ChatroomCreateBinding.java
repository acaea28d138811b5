/*
 * Binds the views of the aty_chatroom_create layout to typed fields for the chatroom creation
 * screen: cover upload, theme and description inputs with their length counters, label list, mic
 * and password switches, and password input. inflate builds the tree and passes its top view to
 * bind. bind looks up every required id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Several fields use names that differ from their layout ids. Three
 * fields are extra names for views already held under id-based names, so any change made through
 * either name reaches the same view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonia.chr.ui.create.widget.CoverUploadView;
import com.calnonia.chr.ui.widget.OptionalTitleTextView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;

public final class ChatroomCreateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView backImage;

  public final CoverUploadView coverImage;

  public final AppCompatTextView createView;

  public final AppCompatTextView descContentLengthView;

  public final AppCompatEditText descContentView;

  public final RecyclerView labelRecyclerView;

  public final SwitchCompat micSwitchView;

  public final SwitchCompat pwdSwitchView;

  public final OptionalTitleTextView pwdTitleView;

  public final AppCompatTextView themeContentLengthView;

  public final AppCompatEditText themeContentView;

  public final AppCompatImageView uploadCoverBtn;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout titleBarView;

  @NonNull
  public final AppCompatEditText passwordText;

  /**
   * The two counters under the names that CounterTextWatcher reads, and the description input as
   * the view whose focus KeyboardScrollListener checks.
   */
  @NonNull
  public final AppCompatTextView titleCounter;

  @NonNull
  public final AppCompatTextView descCounter;

  @NonNull
  public final AppCompatEditText launcher;

  public ChatroomCreateBinding(ConstraintLayout rootView, AppCompatImageView backImage,
      CoverUploadView coverImage, AppCompatTextView createView,
      AppCompatTextView descContentLengthView, AppCompatEditText descContentView,
      RecyclerView labelRecyclerView, SwitchCompat micSwitchView, SwitchCompat pwdSwitchView,
      OptionalTitleTextView pwdTitleView, AppCompatTextView themeContentLengthView,
      AppCompatEditText themeContentView, AppCompatImageView uploadCoverBtn, @NonNull ConstraintLayout contentView, @NonNull FrameLayout titleBarView, @NonNull AppCompatEditText passwordText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.createView = createView;
    this.descContentLengthView = descContentLengthView;
    this.descContentView = descContentView;
    this.labelRecyclerView = labelRecyclerView;
    this.micSwitchView = micSwitchView;
    this.pwdSwitchView = pwdSwitchView;
    this.pwdTitleView = pwdTitleView;
    this.themeContentLengthView = themeContentLengthView;
    this.themeContentView = themeContentView;
    this.uploadCoverBtn = uploadCoverBtn;
    this.contentView = contentView;
    this.titleBarView = titleBarView;
    this.passwordText = passwordText;
    // The three alias fields are assigned the same argument objects as themeContentLengthView,
    // descContentLengthView and descContentView rather than coming from separate lookups, so each
    // alias always matches its twin.
    this.titleCounter = themeContentLengthView;
    this.descCounter = descContentLengthView;
    this.launcher = descContentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built from the root's XML attributes.
    // attachToRoot stays false so that inflate returns the layout's own top view for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.aty_chatroom_create, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in this order is reported.
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // The generic return type is inferred from this declaration, so a view that carries this id
      // but is of another class throws ClassCastException here instead of the missing-view
      // exception.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.coverImage;
      CoverUploadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Removing any id checked in this block from the layout makes bind throw, whether or not the
      // found view ends up in a field.
      id = R.id.coverTitleView;
      OptionalTitleTextView coverTitleView = ViewBindings.findChildViewById(rootView, id);
      if (coverTitleView == null) {
        break missingId;
      }

      id = R.id.createContainer;
      FrameLayout createContainer = ViewBindings.findChildViewById(rootView, id);
      if (createContainer == null) {
        break missingId;
      }

      id = R.id.createView;
      AppCompatTextView createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }

      id = R.id.descContentContainer;
      LinearLayoutCompat descContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContentContainer == null) {
        break missingId;
      }

      id = R.id.descContentLengthView;
      AppCompatTextView descContentLengthView = ViewBindings.findChildViewById(rootView, id);
      if (descContentLengthView == null) {
        break missingId;
      }

      id = R.id.descContentView;
      AppCompatEditText descContentView = ViewBindings.findChildViewById(rootView, id);
      if (descContentView == null) {
        break missingId;
      }

      id = R.id.descTitleView;
      OptionalTitleTextView descTitleView = ViewBindings.findChildViewById(rootView, id);
      if (descTitleView == null) {
        break missingId;
      }

      id = R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.micSwitchView;
      SwitchCompat micSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (micSwitchView == null) {
        break missingId;
      }

      id = R.id.micTitleView;
      OptionalTitleTextView micTitleView = ViewBindings.findChildViewById(rootView, id);
      if (micTitleView == null) {
        break missingId;
      }

      id = R.id.pwdSwitchView;
      SwitchCompat pwdSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (pwdSwitchView == null) {
        break missingId;
      }

      id = R.id.pwdTitleView;
      OptionalTitleTextView pwdTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitleView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tagTitleView;
      OptionalTitleTextView tagTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleView == null) {
        break missingId;
      }

      id = R.id.themeContentContainer;
      LinearLayoutCompat themeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContentContainer == null) {
        break missingId;
      }

      id = R.id.themeContentLengthView;
      AppCompatTextView themeContentLengthView = ViewBindings.findChildViewById(rootView, id);
      if (themeContentLengthView == null) {
        break missingId;
      }

      id = R.id.themeContentView;
      AppCompatEditText themeContentView = ViewBindings.findChildViewById(rootView, id);
      if (themeContentView == null) {
        break missingId;
      }

      id = R.id.themeTitleView;
      OptionalTitleTextView themeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (themeTitleView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.uploadCoverBtn;
      AppCompatImageView uploadCoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadCoverBtn == null) {
        break missingId;
      }

      // passwordText is checked last, so if it and an earlier view are both missing, the message
      // names the earlier one.
      id = R.id.passwordText;
      AppCompatEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // The root is cast only after all 24 ids are found, so a missing view is reported before a
      // wrong root type.
      return new ChatroomCreateBinding((ConstraintLayout) rootView, backImage, coverImage,
          createView, descContentLengthView, descContentView, labelRecyclerView, micSwitchView,
          pwdSwitchView, pwdTitleView, themeContentLengthView, themeContentView, uploadCoverBtn, contentContainer, titleLayout, passwordText);
    }
    // id still holds the id whose lookup returned null. getResourceName renders it as
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only uploadCoverBtn missing, the 22 lookups before it succeed, id is left
    // at R.id.uploadCoverBtn, and the message ends in ":id/uploadCoverBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
