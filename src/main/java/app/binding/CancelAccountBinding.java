/*
 * Binds the views of the fgm_cancel_account layout to typed fields, either by inflating the layout
 * or by taking a view tree that is already inflated. inflate builds the tree and passes its top
 * view to bind. bind finds each required child by id and stops at the first one it cannot find,
 * throwing a NullPointerException that names it; otherwise it hands the found views to the
 * constructor. The included title bar is bound through TitleBarBinding. Two fields are second
 * names for views that are also held under their id-based names.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class CancelAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView idContractCheckIv;

    public final AppCompatTextView idContractCheckTv;

    public final AppCompatTextView idOpposeCancelTv;

    public final AppCompatTextView idWantCancelTv;

    /**
     * Binding for the included title bar, built by TitleBarBinding.bind from the view with id
     * title_bar, so its children are resolved in the same bind pass.
     */
    public final TitleBarBinding titleBar;

    /** The check icon and cancel button under the names that CancelAccountStateCollector reads. */
    public final AppCompatImageView contractCheckIv;

    /**
     * Same object as idWantCancelTv, because the constructor sets both from one argument, so
     * either name reaches the one view.
     */
    public final AppCompatTextView wantCancelTv;

    public CancelAccountBinding(ConstraintLayout rootView,
            AppCompatImageView idContractCheckIv, AppCompatTextView idContractCheckTv,
            AppCompatTextView idOpposeCancelTv, AppCompatTextView idWantCancelTv,
            TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.idContractCheckIv = idContractCheckIv;
        this.idContractCheckTv = idContractCheckTv;
        this.idOpposeCancelTv = idOpposeCancelTv;
        this.idWantCancelTv = idWantCancelTv;
        this.titleBar = titleBar;
        // The alias fields take the very arguments of their id-named twins rather than coming from
        // separate lookups, so the two names can never point at different views.
        this.contractCheckIv = idContractCheckIv;
        this.wantCancelTv = idWantCancelTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so layout params can be built from the root's XML attributes.
        // attachToRoot stays false so that inflate returns the layout's own top view, which bind
        // needs, and not the parent.
        View root = inflater.inflate(R.layout.fgm_cancel_account, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId:
        {
            id = R.id.idContractCheckIv;
            AppCompatImageView idContractCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (idContractCheckIv == null) {
                break missingId;
            }

            id = R.id.idContractCheckTv;
            AppCompatTextView idContractCheckTv = ViewBindings.findChildViewById(rootView, id);
            if (idContractCheckTv == null) {
                break missingId;
            }

            id = R.id.idMidIv;
            AppCompatImageView midIv = ViewBindings.findChildViewById(rootView, id);
            if (midIv == null) {
                break missingId;
            }

            id = R.id.idOpposeCancelTv;
            AppCompatTextView idOpposeCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (idOpposeCancelTv == null) {
                break missingId;
            }

            id = R.id.idWantCancelTv;
            AppCompatTextView idWantCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (idWantCancelTv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding = TitleBarBinding.bind(titleBar);

            // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so
            // a root of another type throws ClassCastException rather than the missing-view error.
            return new CancelAccountBinding((ConstraintLayout) rootView, idContractCheckIv, idContractCheckTv, idOpposeCancelTv, idWantCancelTv, binding);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        // getResourceName turns it into a "package:id/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
