/*
 * Holds the five child views of the list refresh-state layout so callers can reach them without
 * their own lookups. inflate adds the layout straight into the caller's parent and then binds that
 * parent, so the parent itself becomes rootView. bind resolves the required ids in a fixed order.
 * On the first id it cannot find, it throws and names that id in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class AppListRefreshStateBinding implements s4.a {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView buttonView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView loadingView;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    public AppListRefreshStateBinding(@NonNull View rootView, @NonNull TextView buttonView,
                                      @NonNull AppCompatImageView iconImage,
                                      @NonNull AppCompatImageView loadingView,
                                      @NonNull AppCompatTextView messageText,
                                      @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.iconImage = iconImage;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns whatever bind received, which after inflate is the caller's parent rather than a
        // newly created view.
        return rootView;
    }

    @NonNull
    public static AppListRefreshStateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail at once with the message "parent", before
        // the inflater runs. This form has no detached mode, so a parent is always needed.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to a non-null parent, so its return
        // value is not kept. The parent is bound instead.
        inflater.inflate(R.layout.layout_app_list_refresh_state, parent);
        // Binding parent means the lookups search everything below parent, including any children
        // it already held before this inflation.
        return bind(parent);
    }

    @NonNull
    public static AppListRefreshStateBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnView;
            TextView buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.loadingView;
            AppCompatImageView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.msgText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new AppListRefreshStateBinding(rootView, buttonView, iconImage, loadingView, messageText,
                    titleText);
        }
        // Reached only through a break, where id still holds the lookup that failed. For example,
        // a missing titleText gives a message ending in id/titleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
