/*
 * Binds fgm_user_relation_list: a refresh-state view, a RecyclerView, a SmartRefreshLayout and a
 * nested title binding. bind looks up four ids in a fixed order and throws with the resource name
 * of the first one missing. The nested binding is built only after its container view is found and
 * all earlier lookups have passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * idTitleLayout is a nested TitleBarBinding, not a View. Its own views are bound from the view found under
 * idTitleLayout.
 */
public final class UserRelationListBinding implements s4.a {
    public final ConstraintLayout rootView;

    public final AppListRefreshStateView refreshStateView;

    public final RecyclerView idRecycleview;

    public final SmartRefreshLayout refresh;

    public final TitleBarBinding title;

    /** The list under the name that UserRelationListFragment reads. */
    public final RecyclerView recycler;

    public UserRelationListBinding(ConstraintLayout rootView,
            AppListRefreshStateView refreshStateView, RecyclerView idRecycleview,
            SmartRefreshLayout refresh, TitleBarBinding title) {
        this.rootView = rootView;
        this.refreshStateView = refreshStateView;
        this.idRecycleview = idRecycleview;
        this.refresh = refresh;
        this.title = title;
        // recycler and idRecycleview are set from the same argument, so both fields refer to one
        // RecyclerView object.
        this.recycler = idRecycleview;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static UserRelationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRelationListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent and false gives layout parameters without attaching. The explicit
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fgm_user_relation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRelationListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.idAppListRefreshStateView;
            AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
            if (refreshStateView == null) {
                break missingId;
            }

            // idSmartRefreshLayout maps to refresh, so that field name does not follow the id.
            id = R.id.idRecycleview;
            RecyclerView idRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (idRecycleview == null) {
                break missingId;
            }

            id = R.id.idSmartRefreshLayout;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.idTitleLayout;
            // The container is fetched as a plain View, so any view class is accepted under
            // idTitleLayout before it is passed on.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // TitleBarBinding.bind runs only once all four ids are found. Any exception it raises
            // leaves this method directly and does not reach the missing-id message below.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new UserRelationListBinding((ConstraintLayout) rootView, refreshStateView,
                    idRecycleview, refresh, binding_title);
        }
        // id holds whichever of the four ids returned null first. For example, a missing
        // idSmartRefreshLayout is reported even when idTitleLayout is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
