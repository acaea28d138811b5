/*
 * Binds the decoration screen: back and about images, a TabLayout with its ViewPager2, and an
 * SVGAImageView, all under a LinearLayout root. inflate builds the layout detached, adds it to
 * parent when attachToParent is true, and hands it to bind. bind demands seven ids in a fixed
 * order and keeps five of them; statusBar and titleLayout only have to exist. The first absent id
 * ends the bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.vallelia.common.view.AppStatusBarView;

public final class DecorationBinding implements s4.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView aboutImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final SVGAImageView svgaView;

    public DecorationBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutImage,
                             @NonNull ImageView backImage, @NonNull TabLayout tabLayout,
                             @NonNull ViewPager2 viewPager, @NonNull SVGAImageView svgaView) {
        this.rootView = rootView;
        this.aboutImage = aboutImage;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the LinearLayout root as a View.
        return rootView;
    }

    @NonNull
    public static DecorationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the screen gets no parent layout params and
        // is never added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // A non-null parent only shapes layout params at this point. A null parent with
        // attachToParent true fails at addView below.
        View root = inflater.inflate(R.layout.aty_decoration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.aboutImage;
            ImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
            if (aboutImage == null) {
                break missingId;
            }

            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // statusBar is required as an AppStatusBarView but is not kept in the binding.
            id = R.id.statusBar;
            AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // titleLayout is likewise checked for presence only.
            id = R.id.titleLayout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // svgaView is checked last, so it is named only when all six earlier views exist.
            id = R.id.svgaView;
            SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException. The
            // constructor takes the five kept views in field order.
            return new DecorationBinding((LinearLayout) rootView, aboutImage, backImage, tabLayout, viewPager, svgaView);
        }
        // id holds whichever lookup broke out. With tabLayout absent, the message ends in
        // id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
