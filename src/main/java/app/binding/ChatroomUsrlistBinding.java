/*
 * Gives typed access to the popup_chatroom_usrlist views. The inflate overloads build the layout
 * and pass its root to bind, which finds four required children in order and either builds the
 * binding or throws, naming the first absent ID. Only the root, aboutView, the TabLayout and the
 * ViewPager2 are kept as fields; other views stay reachable only by searching from b().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 * Binding for popup_chatroom_usrlist. The tabs field holds the TabLayout with ID tabLayout, and
 * aboutView holds the view with ID aboutView.
 */
public final class ChatroomUsrlistBinding implements s4.a {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView aboutView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views exactly as given, with no checks; bind is the path that guarantees they
     * come from one inflated tree.
     */
    public ChatroomUsrlistBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView aboutView,
                                   @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.aboutView = aboutView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the popup's ConstraintLayout root.
        return root;
    }

    @NonNull
    public static ChatroomUsrlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomUsrlistBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the returned view is the popup root. The parent, when given,
        // only shapes its LayoutParams before the optional addView, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.popup_chatroom_usrlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomUsrlistBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, which is why the error path after the
        // block can name the missing view.
        missingId: {
            id = R.id.aboutView;
            AppCompatImageView aboutView = ViewBindings.findChildViewById(rootView, id);
            if (aboutView == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            // menuLayout is required for bind to succeed, yet it is not stored in any field.
            LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException rather than reporting a missing ID.
            return new ChatroomUsrlistBinding((ConstraintLayout) rootView, aboutView, tabLayout, viewPager);
        }
        // Only a break reaches this point; the message carries the resource name of the first ID
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
