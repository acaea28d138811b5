/*
 * Binds the aty_home layout and exposes its TabLayout and ViewPager2 next to the ConstraintLayout
 * root. inflate creates the view tree, and bind fetches the two children by id. bind throws with
 * the resource name of the first child that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class HomeBinding implements s4.a {
    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * The constructor stores pager as viewPager and does no checks of its own, so values passed
     * directly, null included, are kept as given.
     */
    public HomeBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = pager;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses parent only for layout parameters. addView attaches the view when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.aty_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // viewPager is checked only after tabLayout is found, so a layout missing both reports
            // tabLayout.
            id = R.id.viewPager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new HomeBinding((ConstraintLayout) rootView, tabLayout, pager);
        }
        // This is reached only after a break, with id set to the tab or pager id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
