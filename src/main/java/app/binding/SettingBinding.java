/*
 * Binds the fgm_setting layout, whose root is a LinearLayout, to typed fields for the settings
 * screen rows: account, about, cache size, language, privacy, logout and back. inflate creates the
 * tree and passes its top view to bind. Instead of a labeled block, bind uses one nested if per
 * lookup. Any failed check falls out of the nesting to a single throw that names the id tried
 * last.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class SettingBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    public final LinearLayout root;
    /**
     * View found under id idAboutTipPointIv; the field name does not follow the id.
     */
    public final AppCompatImageView tipPointIv;
    public final LinearLayout idAccountManagementLayout;
    public final LinearLayout idAoutUsLayout;
    public final AppCompatImageView idCacheLenghtIv;
    public final AppCompatTextView idCacheLenghtTv;
    public final LinearLayout idLanguageLayout;
    /**
     * View found under id idLanguageTV.
     */
    public final TextView languageTv;
    public final TextView idLogoutTv;
    public final LinearLayout idPrivacyPermissions;
    public final AppCompatImageView idback;

    public SettingBinding(
            LinearLayout root,
            AppCompatImageView tipPointIv,
            LinearLayout idAccountManagementLayout,
            LinearLayout idAoutUsLayout,
            AppCompatImageView idCacheLenghtIv,
            AppCompatTextView idCacheLenghtTv,
            LinearLayout idLanguageLayout,
            TextView languageTv,
            TextView idLogoutTv,
            LinearLayout idPrivacyPermissions,
            AppCompatImageView idback) {
        this.root = root;
        this.tipPointIv = tipPointIv;
        this.idAccountManagementLayout = idAccountManagementLayout;
        this.idAoutUsLayout = idAoutUsLayout;
        this.idCacheLenghtIv = idCacheLenghtIv;
        this.idCacheLenghtTv = idCacheLenghtTv;
        this.idLanguageLayout = idLanguageLayout;
        this.languageTv = languageTv;
        this.idLogoutTv = idLogoutTv;
        this.idPrivacyPermissions = idPrivacyPermissions;
        this.idback = idback;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachToRoot is false so that inflate returns the
        // layout's own root and not the parent.
        final View root = inflater.inflate(R.layout.fgm_setting, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a check fails it still names the view that
        // was not found.
        int id;
        // missing views will throw NPE below
        id = R.id.idAboutTipPointIv;
        // Each found view opens the next nested if, so the constructor is reached only when all 12
        // lookups succeed.
        final AppCompatImageView tipPointIv = ViewBindings.findChildViewById(rootView, id);
        if (tipPointIv != null) {
            id = R.id.idAccountManagementLayout;
            final LinearLayout idAccountManagementLayout = ViewBindings.findChildViewById(rootView, id);
            if (idAccountManagementLayout != null) {
                id = R.id.idAoutUsLayout;
                final LinearLayout idAoutUsLayout = ViewBindings.findChildViewById(rootView, id);
                if (idAoutUsLayout != null) {
                    id = R.id.idCacheLenghtIv;
                    final AppCompatImageView idCacheLenghtIv = ViewBindings.findChildViewById(rootView, id);
                    if (idCacheLenghtIv != null) {
                        id = R.id.idCacheLenghtTv;
                        final AppCompatTextView idCacheLenghtTv = ViewBindings.findChildViewById(rootView, id);
                        if (idCacheLenghtTv != null) {
                            // idClearCacheLayout, and further down idTitleLayout, must be present
                            // in the layout for bind to succeed, though the constructor has no
                            // parameter for either.
                            id = R.id.idClearCacheLayout;
                            final LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
                            if (clearCacheLayout != null) {
                                id = R.id.idLanguageLayout;
                                final LinearLayout idLanguageLayout = ViewBindings.findChildViewById(rootView, id);
                                if (idLanguageLayout != null) {
                                    id = R.id.idLanguageTV;
                                    final TextView languageTv = ViewBindings.findChildViewById(rootView, id);
                                    if (languageTv != null) {
                                        id = R.id.idLogoutTv;
                                        final TextView idLogoutTv = ViewBindings.findChildViewById(rootView, id);
                                        if (idLogoutTv != null) {
                                            id = R.id.idPrivacyPermissions;
                                            final LinearLayout idPrivacyPermissions =
                                                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (idPrivacyPermissions != null) {
                                                id = R.id.idTitleLayout;
                                                final RelativeLayout titleLayout =
                                                        (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (titleLayout != null) {
                                                    id = R.id.idback;
                                                    final AppCompatImageView idback =
                                                            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (idback != null) {
                                                        // The root is cast to LinearLayout only here; a root
                                                        // of another type throws ClassCastException after
                                                        // all lookups pass.
                                                        return new SettingBinding(
                                                                (LinearLayout) rootView,
                                                                tipPointIv,
                                                                idAccountManagementLayout,
                                                                idAoutUsLayout,
                                                                idCacheLenghtIv,
                                                                idCacheLenghtTv,
                                                                idLanguageLayout,
                                                                languageTv,
                                                                idLogoutTv,
                                                                idPrivacyPermissions,
                                                                idback);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if idLogoutTv is missing, the first eight lookups succeed, the ninth
        // returns null, id is left at R.id.idLogoutTv, and control falls through every closing
        // brace to here, giving a message ending in ":id/idLogoutTv".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root field, which holds the cast rootView that bind passed to the
        // constructor.
        return root;
    }
}
