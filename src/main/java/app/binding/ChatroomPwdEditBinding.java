/*
 * Binds the chatroom password edit layout by finding its back image, confirm text and code input
 * and exposing them as final fields. bind also checks that the other expected children exist.
 * inflate creates the tree and delegates to bind, and b returns the same root that is stored in
 * rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnonia.login.view.code.MultiCodeView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;

public final class ChatroomPwdEditBinding implements s4.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final MultiCodeView multiCodeView;

    public ChatroomPwdEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView confirmText,
            @NonNull MultiCodeView multiCodeView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.confirmText = confirmText;
        this.multiCodeView = multiCodeView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ChatroomPwdEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomPwdEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that its layout params can be applied. attachToRoot stays
        // false so the returned view is the new root, and parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.aty_chatroom_pwd_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomPwdEditBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the exception below, with id
        // still holding the id that failed. For example, if only confirmView is absent, backImage
        // and confirmContainer are found first and the message names confirmView.
        missingId:
        {
            id = R.id.backImage;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // confirmContainer, statusBar and titleLayout only have to exist. bind fails without
            // them, but they are not passed to the constructor, so callers cannot reach them
            // through this binding.
            id = R.id.confirmContainer;
            FrameLayout confirmContainer = ViewBindings.findChildViewById(rootView, id);
            if (confirmContainer == null) {
                break missingId;
            }

            id = R.id.confirmView;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.multiCodeView;
            MultiCodeView multiCodeView = ViewBindings.findChildViewById(rootView, id);
            if (multiCodeView == null) {
                break missingId;
            }

            id = R.id.statusBar;
            AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new ChatroomPwdEditBinding((ConstraintLayout) rootView, backImage, confirmText,
                    multiCodeView);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
