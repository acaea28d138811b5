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

import androidx.camera.core.d_2;
import com.calnonia.main.R;

/**
 * Holds the views of R.layout.fgm_setting. Every field is set once in the constructor, and is
 * non-null when the object comes from bind.
 */
public final class SettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView tipPointIv;
    public final LinearLayout accountManagementLayout;
    public final LinearLayout aboutUsLayout;
    public final AppCompatImageView cacheLengthIv;
    public final AppCompatTextView cacheLengthTv;
    public final LinearLayout languageLayout;
    public final TextView languageTv;
    public final TextView logoutTv;
    public final LinearLayout privacyPermissions;
    public final AppCompatImageView backIv;

    /**
     * Stores its arguments as given with no checks. Only bind guarantees they are non-null.
     */
    public SettingBinding(
            LinearLayout root,
            AppCompatImageView tipPointIv,
            LinearLayout accountManagementLayout,
            LinearLayout aboutUsLayout,
            AppCompatImageView cacheLengthIv,
            AppCompatTextView cacheLengthTv,
            LinearLayout languageLayout,
            TextView languageTv,
            TextView logoutTv,
            LinearLayout privacyPermissions,
            AppCompatImageView backIv) {
        this.root = root;
        this.tipPointIv = tipPointIv;
        this.accountManagementLayout = accountManagementLayout;
        this.aboutUsLayout = aboutUsLayout;
        this.cacheLengthIv = cacheLengthIv;
        this.cacheLengthTv = cacheLengthTv;
        this.languageLayout = languageLayout;
        this.languageTv = languageTv;
        this.logoutTv = logoutTv;
        this.privacyPermissions = privacyPermissions;
        this.backIv = backIv;
    }

    /**
     * With no parent, the layout root's layout_ attributes have no parent to resolve against, and
     * the result is left unattached.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static SettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards means bind receives the inflated root
        // itself. Inflating with attach true would return the parent instead.
        final View root = inflater.inflate(R.layout.fgm_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so the exception names the first view in this order
        // that is absent.
        int id;
        // missing views will throw NPE below
        id = R.id.idAboutTipPointIv;
        // Each level runs only when the view before it was found. Failing any check falls out to
        // the throw with id still set to that view.
        final AppCompatImageView tipPointIv = (AppCompatImageView) d_2.D(id, rootView);
        if (tipPointIv != null) {
            id = R.id.idAccountManagementLayout;
            final LinearLayout accountManagementLayout = (LinearLayout) d_2.D(id, rootView);
            if (accountManagementLayout != null) {
                id = R.id.idAoutUsLayout;
                final LinearLayout aboutUsLayout = (LinearLayout) d_2.D(id, rootView);
                if (aboutUsLayout != null) {
                    id = R.id.idCacheLenghtIv;
                    final AppCompatImageView cacheLengthIv = (AppCompatImageView) d_2.D(id, rootView);
                    if (cacheLengthIv != null) {
                        id = R.id.idCacheLenghtTv;
                        final AppCompatTextView cacheLengthTv = (AppCompatTextView) d_2.D(id, rootView);
                        if (cacheLengthTv != null) {
                            id = R.id.idClearCacheLayout;
                            // clearCacheLayout and titleLayout are required but not kept. The
                            // layout must still contain them or bind throws.
                            final LinearLayout clearCacheLayout = (LinearLayout) d_2.D(id, rootView);
                            if (clearCacheLayout != null) {
                                id = R.id.idLanguageLayout;
                                final LinearLayout languageLayout = (LinearLayout) d_2.D(id, rootView);
                                if (languageLayout != null) {
                                    id = R.id.idLanguageTV;
                                    final TextView languageTv = (TextView) d_2.D(id, rootView);
                                    if (languageTv != null) {
                                        id = R.id.idLogoutTv;
                                        final TextView logoutTv = (TextView) d_2.D(id, rootView);
                                        if (logoutTv != null) {
                                            id = R.id.idPrivacyPermissions;
                                            final LinearLayout privacyPermissions =
                                                    (LinearLayout) d_2.D(id, rootView);
                                            if (privacyPermissions != null) {
                                                id = R.id.idTitleLayout;
                                                final RelativeLayout titleLayout =
                                                        (RelativeLayout) d_2.D(id, rootView);
                                                if (titleLayout != null) {
                                                    id = R.id.idback;
                                                    final AppCompatImageView backIv =
                                                            (AppCompatImageView) d_2.D(id, rootView);
                                                    if (backIv != null) {
                                                        // The root is cast only after every id is found. A
                                                        // root that is not a LinearLayout therefore gives a
                                                        // ClassCastException only when all views are
                                                        // present.
                                                        return new SettingBinding(
                                                                (LinearLayout) rootView,
                                                                tipPointIv,
                                                                accountManagementLayout,
                                                                aboutUsLayout,
                                                                cacheLengthIv,
                                                                cacheLengthTv,
                                                                languageLayout,
                                                                languageTv,
                                                                logoutTv,
                                                                privacyPermissions,
                                                                backIv);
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
        // Builds the message from the full resource name of the first missing id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
