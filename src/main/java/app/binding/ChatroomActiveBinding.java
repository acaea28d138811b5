/*
 * Inflates the layout_chatroom_active layout, or wraps one already inflated, and exposes its
 * BannerViewPager and RecyclerView as final fields. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id. b returns the root, which bind casts
 * to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonia.chr.ui.room.stream.fgm.view.msg.helper.NestedScrollableHost;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ChatroomActiveBinding implements s4.a {
    public final ConstraintLayout rootView;

    public final BannerViewPager activeBannerView;

    public final RecyclerView gameList;

    public ChatroomActiveBinding(ConstraintLayout rootView, BannerViewPager activeBannerView,
            RecyclerView gameList) {
        this.rootView = rootView;
        this.activeBannerView = activeBannerView;
        this.gameList = gameList;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ChatroomActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomActiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false lets parent supply layout parameters without
        // attaching the view. Attaching, when asked, is left to addView, so attachToParent true
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_chatroom_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomActiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A view of another type under activeBannerView fails
            // with ClassCastException.
            id = R.id.activeBannerView;
            BannerViewPager activeBannerView = ViewBindings.findChildViewById(rootView, id);
            if (activeBannerView == null) {
                break missingId;
            }

            // gameContainer is not kept in a field, yet if it is missing the lookups still end
            // here and bind throws.
            id = R.id.gameContainer;
            NestedScrollableHost gameContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameContainer == null) {
                break missingId;
            }

            id = R.id.gameRecyclerView;
            RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
            if (gameList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // ConstraintLayout.
            return new ChatroomActiveBinding((ConstraintLayout) rootView, activeBannerView, gameList);
        }
        // id still holds the last id tried, which is the missing one. For example, a missing
        // gameRecyclerView arrives here with id equal to R.id.gameRecyclerView, and the message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
