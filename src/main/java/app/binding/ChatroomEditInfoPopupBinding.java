/*
 * Binds the popup_chatroom_edit_info layout. bind walks eighteen required child ids in a fixed
 * order and stops at the first one not found, then either returns a holder over the
 * ConstraintLayout root or throws naming that id. Only nine of the found views are kept as fields.
 * The containers, most title views and navView are looked up only so that their absence makes the
 * bind fail. Both inflate overloads go through bind, so either path checks the whole tree before
 * any field is set.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonia.chr.ui.tools.edit.widget.CoverEditView;
import com.calnonia.chr.ui.widget.OptionalTitleTextView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class ChatroomEditInfoPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    /**
     * Filled from the view with R.id.coverImage, whose id differs from this field's name.
     */
    @NonNull
    public final CoverEditView coverImageView;

    @NonNull
    public final AppCompatTextView descContentView;

    @NonNull
    public final AppCompatTextView editView;

    @NonNull
    public final RecyclerView labelRecyclerView;

    @NonNull
    public final SwitchCompat micSwitchView;

    @NonNull
    public final SwitchCompat pwdSwitchView;

    /**
     * The only OptionalTitleTextView that is kept; the cover, description, mic, tag and theme
     * title views are checked but not stored.
     */
    @NonNull
    public final OptionalTitleTextView pwdTitleView;

    @NonNull
    public final AppCompatTextView themeContentView;

    /**
     * Stores the views as given without checking them; bind is the path that looks them all up in
     * one inflated tree first.
     */
    public ChatroomEditInfoPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backImage, @NonNull CoverEditView coverImageView,
            @NonNull AppCompatTextView descContentView, @NonNull AppCompatTextView editView,
            @NonNull RecyclerView labelRecyclerView, @NonNull SwitchCompat micSwitchView,
            @NonNull SwitchCompat pwdSwitchView, @NonNull OptionalTitleTextView pwdTitleView,
            @NonNull AppCompatTextView themeContentView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.coverImageView = coverImageView;
        this.descContentView = descContentView;
        this.editView = editView;
        this.labelRecyclerView = labelRecyclerView;
        this.micSwitchView = micSwitchView;
        this.pwdSwitchView = pwdSwitchView;
        this.pwdTitleView = pwdTitleView;
        this.themeContentView = themeContentView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatroomEditInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomEditInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so the root's layout params match that container;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.popup_chatroom_edit_info, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomEditInfoPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backImage;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // contentContainer is required but not stored, so a layout without it fails here even
            // though no field depends on it.
            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.coverImage;
            CoverEditView coverImageView = ViewBindings.findChildViewById(rootView, id);
            if (coverImageView == null) {
                break missingId;
            }

            // The cover title view is checked for presence and then discarded, like the other
            // title views below.
            id = R.id.coverTitleView;
            OptionalTitleTextView coverTitleView = ViewBindings.findChildViewById(rootView, id);
            if (coverTitleView == null) {
                break missingId;
            }

            id = R.id.descContentView;
            AppCompatTextView descContentView = ViewBindings.findChildViewById(rootView, id);
            if (descContentView == null) {
                break missingId;
            }

            id = R.id.descTitleView;
            OptionalTitleTextView descTitleView = ViewBindings.findChildViewById(rootView, id);
            if (descTitleView == null) {
                break missingId;
            }

            // editContainer is likewise only checked for presence; editView, looked up next, is
            // the view that is kept.
            id = R.id.editContainer;
            FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.editView;
            AppCompatTextView editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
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

            // navView is an AppNavBarSpaceFixNavHide that is checked but not exposed.
            id = R.id.navView;
            AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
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

            id = R.id.tagTitleView;
            OptionalTitleTextView tagTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tagTitleView == null) {
                break missingId;
            }

            id = R.id.themeContentView;
            AppCompatTextView themeContentView = ViewBindings.findChildViewById(rootView, id);
            if (themeContentView == null) {
                break missingId;
            }

            id = R.id.themeTitleView;
            OptionalTitleTextView themeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (themeTitleView == null) {
                break missingId;
            }

            // titleLayout is the last required id; passing this check means all eighteen were
            // found.
            id = R.id.titleLayout;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order, and the
            // cast requires a ConstraintLayout root.
            return new ChatroomEditInfoPopupBinding((ConstraintLayout) rootView, backImage,
                    coverImageView, descContentView, editView, labelRecyclerView, micSwitchView,
                    pwdSwitchView, pwdTitleView, themeContentView);
        }
        // For example, if every id through micSwitchView was found but micTitleView was not, id is
        // still R.id.micTitleView and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
