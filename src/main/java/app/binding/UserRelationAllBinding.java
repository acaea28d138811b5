/*
 * Binds the all-relations user screen: back image, select text, TabLayout, title text and
 * ViewPager2 under a LinearLayout root. The select text and the pager are each also reachable
 * under a second field name that points to the same view. inflate builds the screen detached and
 * optionally adds it to parent. bind requires seven ids and keeps five, with idTitleLayout and
 * layoutButtons checked only for presence, and the first absent id ends the bind with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class UserRelationAllBinding implements s4.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView idback;

    @NonNull
    public final TextView txtSelect;

    @NonNull
    public final TabLayout idTab;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 idViewpage2;

    /**
     * The select button and pager under the names that MultiCaseObserver and TabSelectRunnable
     * read.
     */
    @NonNull
    public final TextView selectText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order, with idback and txtSelect last. titleText and
     * txtSelect are both TextView, so swapping them compiles and binds the wrong view.
     */
    public UserRelationAllBinding(@NonNull LinearLayout rootView, @NonNull TabLayout idTab,
                                  @NonNull TextView titleText,
                                  @NonNull ViewPager2 idViewpage2, @NonNull ImageView idback,
                                  @NonNull TextView txtSelect) {
        this.rootView = rootView;
        this.idTab = idTab;
        this.titleText = titleText;
        this.idViewpage2 = idViewpage2;
        this.idback = idback;
        this.txtSelect = txtSelect;
        // The aliases come from the same parameters as the primary fields, so selectText is
        // txtSelect and viewPager is idViewpage2. All fields are final, so this holds for the
        // binding's lifetime.
        this.selectText = txtSelect;
        this.viewPager = idViewpage2;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the LinearLayout root as a View.
        return rootView;
    }

    @NonNull
    public static UserRelationAllBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form leaves the screen unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRelationAllBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only shapes layout params; addView below
        // does any attaching.
        View root = inflater.inflate(R.layout.fgm_user_relation_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRelationAllBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The order of these lookups, not the constructor's order, decides which id is
            // reported when several views are missing.
            id = R.id.idTab;
            TabLayout idTab = ViewBindings.findChildViewById(rootView, id);
            if (idTab == null) {
                break missingId;
            }

            // idTitleLayout is a RelativeLayout that must exist but is not kept.
            id = R.id.idTitleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.idTitleTv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.idViewpage2;
            ViewPager2 idViewpage2 = ViewBindings.findChildViewById(rootView, id);
            if (idViewpage2 == null) {
                break missingId;
            }

            id = R.id.idback;
            ImageView idback = ViewBindings.findChildViewById(rootView, id);
            if (idback == null) {
                break missingId;
            }

            // layoutButtons must be a ConstraintLayout and is likewise only checked.
            id = R.id.layoutButtons;
            ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.txtSelect;
            TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // Arguments match the constructor's order (tab, title, pager, back, select), not the
            // field order. The cast needs a LinearLayout root.
            return new UserRelationAllBinding((LinearLayout) rootView, idTab, titleText, idViewpage2,
                    idback, txtSelect);
        }
        // id names the lookup that broke out. A screen that lacks only txtSelect reports
        // id/txtSelect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
