/*
 * Binds the online-user list screen and exposes its RecyclerView and its AppListRefreshStateView
 * to callers. inflate builds the screen detached and optionally adds it to parent. bind then
 * requires four ids and keeps two. navView and titleLayout are only checked, but if either is
 * absent the bind still stops with a NullPointerException that names the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class ChatroomUserListOnlineBinding implements s4.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppListRefreshStateView refreshStateView;

    public ChatroomUserListOnlineBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull AppListRefreshStateView refreshStateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshStateView = refreshStateView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ChatroomUserListOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form leaves the screen unattached and without parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomUserListOnlineBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies layout params; attaching
        // happens below when asked.
        View root = inflater.inflate(R.layout.fgm_chatroom_usrlist_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomUserListOnlineBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // navView must be an AppNavBarSpaceFixNavHide. It is checked for presence only and
            // left out of the binding.
            id = R.id.navView;
            AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshStateView;
            AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
            if (refreshStateView == null) {
                break missingId;
            }

            // titleLayout is a Space. Like navView, it is required but not stored.
            id = R.id.titleLayout;
            Space titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. With the two check-only views dropped,
            // the constructor receives just the list and the refresh-state view.
            return new ChatroomUserListOnlineBinding((ConstraintLayout) rootView, recyclerView, refreshStateView);
        }
        // On a break, id names the failing lookup. For example, a layout that has navView but
        // lacks recyclerView yields a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
