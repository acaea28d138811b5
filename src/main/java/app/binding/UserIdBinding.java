/*
 * Binds layout_user_id, which is inflated straight into a parent supplied by the caller rather
 * than under a root of its own. rootView is that parent, typed as plain View. The five child views
 * are looked up beneath it in a fixed order. There is no inflate without a parent and no attach
 * flag. A missing child makes bind throw with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.shimmer.ShimmerFrameLayout;

public final class UserIdBinding implements s4.a {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView baseText;

    @NonNull
    public final AppCompatImageView copyImg;

    @NonNull
    public final AppCompatTextView highlightText;

    @NonNull
    public final AppCompatImageView premiumUidImg;

    @NonNull
    public final ShimmerFrameLayout uidShimmer;

    public UserIdBinding(@NonNull View rootView, @NonNull AppCompatTextView baseText,
            @NonNull AppCompatImageView copyImg, @NonNull AppCompatTextView highlightText,
            @NonNull AppCompatImageView premiumUidImg, @NonNull ShimmerFrameLayout uidShimmer) {
        this.rootView = rootView;
        this.baseText = baseText;
        this.copyImg = copyImg;
        this.highlightText = highlightText;
        this.premiumUidImg = premiumUidImg;
        this.uidShimmer = uidShimmer;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static UserIdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail here with the message "parent", before any
        // inflation. The @NonNull annotation is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent and returns parent. The
        // result is therefore ignored, and bind runs on parent itself, so its lookups search every
        // view under parent, not only those from this layout.
        inflater.inflate(R.layout.layout_user_id, parent);
        return bind(parent);
    }

    @NonNull
    public static UserIdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.baseTv;
            AppCompatTextView baseText = ViewBindings.findChildViewById(rootView, id);
            if (baseText == null) {
                break missingId;
            }

            id = R.id.copyImg;
            AppCompatImageView copyImg = ViewBindings.findChildViewById(rootView, id);
            if (copyImg == null) {
                break missingId;
            }

            id = R.id.highlightTv;
            AppCompatTextView highlightText = ViewBindings.findChildViewById(rootView, id);
            if (highlightText == null) {
                break missingId;
            }

            id = R.id.premiumUidImg;
            AppCompatImageView premiumUidImg = ViewBindings.findChildViewById(rootView, id);
            if (premiumUidImg == null) {
                break missingId;
            }

            id = R.id.uidShimmerView;
            ShimmerFrameLayout uidShimmer = ViewBindings.findChildViewById(rootView, id);
            if (uidShimmer == null) {
                break missingId;
            }

            // rootView is not cast, so any View type is accepted as the root.
            return new UserIdBinding(rootView, baseText, copyImg, highlightText, premiumUidImg,
                    uidShimmer);
        }
        // id is the first id not found. For example, it is R.id.premiumUidImg when the first three
        // lookups succeed and that one returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
