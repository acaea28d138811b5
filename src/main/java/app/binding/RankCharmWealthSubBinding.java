/*
 * Exposes the fgm_rank_charm_wealth_sub layout as typed fields, including a list, separate day,
 * hour, minute and second value texts, and a nested selfView block with its own distance row. The
 * inflate overloads create the layout and hand its root to bind. bind resolves 25 child IDs in a
 * fixed order, stores 20 of them plus the cast root through the constructor, and throws a
 * NullPointerException naming the first absent ID. b() returns that same root, so the fields and
 * the displayed tree are the same view objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnonia.chr.ui.room.stream.fgm.view.msg.dec.FadingTopRecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.TitlePlaqueView;
import com.calnonia.main.view.UserLevelView;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

/**
 * Holds the views of the fgm_rank_charm_wealth_sub layout as non-null final fields, each set once
 * in the constructor. The root is a ConstraintLayout, and selfView is a separate nested
 * ConstraintLayout.
 */
public final class RankCharmWealthSubBinding implements s4.a {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView dayText;
    @NonNull
    public final AppCompatTextView dayValue;
    @NonNull
    public final AppCompatImageView flagView;
    @NonNull
    public final AppCompatTextView hourValue;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView index;
    @NonNull
    public final UserLevelView levelView;
    @NonNull
    public final AppCompatTextView minValue;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final PortraitFrameView portraitFrame;
    @NonNull
    public final ImageFilterView portraitView;
    /**
     * The field type is FadingTopRecyclerView, so the view with ID recyclerView must be that class
     * or a subclass. A plain RecyclerView there makes the generic lookup in bind fail with
     * ClassCastException at the assignment.
     */
    @NonNull
    public final FadingTopRecyclerView recycler;
    @NonNull
    public final AppCompatTextView secValue;
    @NonNull
    public final AppCompatImageView selfDistanceIcon;
    @NonNull
    public final AppCompatTextView selfDistanceValue;
    @NonNull
    public final LinearLayoutCompat selfDistanceView;
    @NonNull
    public final ConstraintLayout selfView;
    @NonNull
    public final TitlePlaqueView title;
    @NonNull
    public final AppCompatTextView value;
    @NonNull
    public final AppCompatTextView zoneValue;

    /**
     * Parameter order matches the field order, which is alphabetical after root, and bind passes
     * its lookups in that order. Many neighbours share the type AppCompatTextView, for example
     * dayValue, hourValue and minValue, so a swapped argument still compiles and would bind one
     * text view to another's field. Adding a view therefore means changing the fields, this list
     * and the call in bind together.
     */
    public RankCharmWealthSubBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView dayText,
                                      @NonNull AppCompatTextView dayValue, @NonNull AppCompatImageView flagView,
                                      @NonNull AppCompatTextView hourValue, @NonNull AppCompatImageView icon,
                                      @NonNull AppCompatTextView index, @NonNull UserLevelView levelView,
                                      @NonNull AppCompatTextView minValue, @NonNull AppCompatTextView nameView,
                                      @NonNull PortraitFrameView portraitFrame, @NonNull ImageFilterView portraitView,
                                      @NonNull FadingTopRecyclerView recycler, @NonNull AppCompatTextView secValue,
                                      @NonNull AppCompatImageView selfDistanceIcon,
                                      @NonNull AppCompatTextView selfDistanceValue,
                                      @NonNull LinearLayoutCompat selfDistanceView, @NonNull ConstraintLayout selfView,
                                      @NonNull TitlePlaqueView title, @NonNull AppCompatTextView value,
                                      @NonNull AppCompatTextView zoneValue) {
        this.root = root;
        this.dayText = dayText;
        this.dayValue = dayValue;
        this.flagView = flagView;
        this.hourValue = hourValue;
        this.icon = icon;
        this.index = index;
        this.levelView = levelView;
        this.minValue = minValue;
        this.nameView = nameView;
        this.portraitFrame = portraitFrame;
        this.portraitView = portraitView;
        this.recycler = recycler;
        this.secValue = secValue;
        this.selfDistanceIcon = selfDistanceIcon;
        this.selfDistanceValue = selfDistanceValue;
        this.selfDistanceView = selfDistanceView;
        this.selfView = selfView;
        this.title = title;
        this.value = value;
        this.zoneValue = zoneValue;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the outer ConstraintLayout, not the nested selfView.
        return root;
    }

    @NonNull
    public static RankCharmWealthSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout attributes do not become LayoutParams until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankCharmWealthSubBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root that bind needs. Attaching, if
        // requested, happens through addView, which throws when parent is null.
        View root = inflater.inflate(R.layout.fgm_rank_charm_wealth_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankCharmWealthSubBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id. A break therefore leaves id naming the missing
        // view; for example, a layout without hourValueView stops there, after dayTextView,
        // dayValueView, endLayout and flagView were found.
        missingId: {
            id = R.id.dayTextView;
            // findChildViewById looks only below rootView, so none of these IDs can be the root
            // element itself.
            AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.dayValueView;
            AppCompatTextView dayValue = ViewBindings.findChildViewById(rootView, id);
            if (dayValue == null) {
                break missingId;
            }

            // endLayout, like infoLayout, navView, selfDistanceTitleView and timerView further
            // down, must be present for bind to succeed but is not handed to the constructor.
            id = R.id.endLayout;
            LinearLayoutCompat endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            id = R.id.flagView;
            AppCompatImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.hourValueView;
            AppCompatTextView hourValue = ViewBindings.findChildViewById(rootView, id);
            if (hourValue == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.indexView;
            AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.levelView;
            UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.minValueView;
            AppCompatTextView minValue = ViewBindings.findChildViewById(rootView, id);
            if (minValue == null) {
                break missingId;
            }

            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.navView;
            // The generic lookup casts to AppNavBarSpaceFixNavHide, so a view of another class
            // under navView throws ClassCastException instead of breaking out to the missing-ID
            // message.
            AppNavBarSpaceFixNavHide nav = ViewBindings.findChildViewById(rootView, id);
            if (nav == null) {
                break missingId;
            }

            id = R.id.portraitFrameView;
            PortraitFrameView portraitFrame = ViewBindings.findChildViewById(rootView, id);
            if (portraitFrame == null) {
                break missingId;
            }

            id = R.id.portraitView;
            ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
            if (portraitView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            FadingTopRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.secValueView;
            AppCompatTextView secValue = ViewBindings.findChildViewById(rootView, id);
            if (secValue == null) {
                break missingId;
            }

            id = R.id.selfDistanceIconView;
            AppCompatImageView selfDistanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (selfDistanceIcon == null) {
                break missingId;
            }

            id = R.id.selfDistanceTitleView;
            AppCompatTextView selfDistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (selfDistanceTitle == null) {
                break missingId;
            }

            id = R.id.selfDistanceValueView;
            AppCompatTextView selfDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (selfDistanceValue == null) {
                break missingId;
            }

            id = R.id.selfDistanceView;
            LinearLayoutCompat selfDistanceView = ViewBindings.findChildViewById(rootView, id);
            if (selfDistanceView == null) {
                break missingId;
            }

            id = R.id.selfView;
            // selfView is found by searching from rootView, so it must be a descendant of the root
            // and is a different object from root.
            ConstraintLayout selfView = ViewBindings.findChildViewById(rootView, id);
            if (selfView == null) {
                break missingId;
            }

            id = R.id.timerView;
            LinearLayoutCompat timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitlePlaqueView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.zoneValueView;
            AppCompatTextView zoneValue = ViewBindings.findChildViewById(rootView, id);
            if (zoneValue == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which matches the lookup order above once
            // the five unstored views are skipped. The root cast needs a ConstraintLayout and
            // throws ClassCastException otherwise.
            return new RankCharmWealthSubBinding((ConstraintLayout) rootView, dayText, dayValue, flagView, hourValue,
                    icon, index, levelView, minValue, nameView, portraitFrame, portraitView, recycler, secValue, selfDistanceIcon,
                    selfDistanceValue, selfDistanceView, selfView, title, value, zoneValue);
        }
        // Reached only by a break. getResourceName converts id into its resource name for the
        // message and throws Resources.NotFoundException itself for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
