package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.camera.core.d_2;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only eight views are kept, but bind requires all twenty-two ids below to be present in
 * fgm_contact. Removing any one of them from the layout makes bind throw even though nothing reads
 * it afterwards.
 */
public final class ContactFragmentBinding implements s4.a {
    public final ConstraintLayout rootView;

    public final LinearLayout blackLayout;

    public final RecyclerView contactList;

    public final ConstraintLayout emptyLayout;

    public final LinearLayout fansLayout;

    public final LinearLayout followLayout;

    public final LinearLayout friendsLayout;

    public final SmartRefreshLayout swipeRefresh;

    /**
     * The parameter order differs from the field order. emptyLayout comes second, and contactList
     * comes after the four LinearLayouts. Callers must follow this signature, not the field list.
     */
    public ContactFragmentBinding(ConstraintLayout rootView, LinearLayout blackLayout,
            ConstraintLayout emptyLayout, LinearLayout fansLayout, LinearLayout followLayout,
            LinearLayout friendsLayout, RecyclerView contactList, SmartRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.blackLayout = blackLayout;
        this.emptyLayout = emptyLayout;
        this.fansLayout = fansLayout;
        this.followLayout = followLayout;
        this.friendsLayout = friendsLayout;
        this.contactList = contactList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fgm_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order written, roughly sorted by resource name, and that order
        // decides which id is named when several are missing.
        missingId: {
            id = R.id.blackLayout;
            LinearLayout blackLayout = (LinearLayout) d_2.D(id, rootView);
            if (blackLayout == null) {
                break missingId;
            }

            // empty_iv and empty_tv are only checked for presence and then discarded. emptyLayout
            // is the one view of that group that is kept.
            id = R.id.empty_iv;
            ImageView emptyIv = (ImageView) d_2.D(id, rootView);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = (ConstraintLayout) d_2.D(id, rootView);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = (TextView) d_2.D(id, rootView);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.fansLayout;
            LinearLayout fansLayout = (LinearLayout) d_2.D(id, rootView);
            if (fansLayout == null) {
                break missingId;
            }

            id = R.id.followLayout;
            LinearLayout followLayout = (LinearLayout) d_2.D(id, rootView);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.friendsLayout;
            LinearLayout friendsLayout = (LinearLayout) d_2.D(id, rootView);
            if (friendsLayout == null) {
                break missingId;
            }

            // header_layout is required but not stored.
            id = R.id.header_layout;
            ConstraintLayout headerLayout = (ConstraintLayout) d_2.D(id, rootView);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.idBlackIv;
            ImageView idBlackIv = (ImageView) d_2.D(id, rootView);
            if (idBlackIv == null) {
                break missingId;
            }

            // The icon views, RoundCornerConstraintLayout point badges and point texts for black,
            // fans, follow and friend are each required but none is kept. A badge that is not a
            // RoundCornerConstraintLayout fails with ClassCastException, not the missing-view
            // error.
            id = R.id.idBlackPointLayout;
            RoundCornerConstraintLayout idBlackPointLayout = (RoundCornerConstraintLayout) d_2.D(id, rootView);
            if (idBlackPointLayout == null) {
                break missingId;
            }

            id = R.id.idBlackPointTv;
            TextView idBlackPointTv = (TextView) d_2.D(id, rootView);
            if (idBlackPointTv == null) {
                break missingId;
            }

            id = R.id.idFansIv;
            ImageView idFansIv = (ImageView) d_2.D(id, rootView);
            if (idFansIv == null) {
                break missingId;
            }

            id = R.id.idFansPointLayout;
            RoundCornerConstraintLayout idFansPointLayout = (RoundCornerConstraintLayout) d_2.D(id, rootView);
            if (idFansPointLayout == null) {
                break missingId;
            }

            id = R.id.idFansPointTv;
            TextView idFansPointTv = (TextView) d_2.D(id, rootView);
            if (idFansPointTv == null) {
                break missingId;
            }

            id = R.id.idFollowIv;
            ImageView idFollowIv = (ImageView) d_2.D(id, rootView);
            if (idFollowIv == null) {
                break missingId;
            }

            id = R.id.idFollowPointLayout;
            RoundCornerConstraintLayout idFollowPointLayout = (RoundCornerConstraintLayout) d_2.D(id, rootView);
            if (idFollowPointLayout == null) {
                break missingId;
            }

            id = R.id.idFollowPointTv;
            TextView idFollowPointTv = (TextView) d_2.D(id, rootView);
            if (idFollowPointTv == null) {
                break missingId;
            }

            id = R.id.idFriendIv;
            ImageView idFriendIv = (ImageView) d_2.D(id, rootView);
            if (idFriendIv == null) {
                break missingId;
            }

            id = R.id.idFriendPointLayout;
            RoundCornerConstraintLayout idFriendPointLayout = (RoundCornerConstraintLayout) d_2.D(id, rootView);
            if (idFriendPointLayout == null) {
                break missingId;
            }

            id = R.id.idFriendPointTv;
            TextView idFriendPointTv = (TextView) d_2.D(id, rootView);
            if (idFriendPointTv == null) {
                break missingId;
            }

            // id_title and socialRelationLayout are also presence checks only.
            id = R.id.id_title;
            TextView idTitle = (TextView) d_2.D(id, rootView);
            if (idTitle == null) {
                break missingId;
            }

            // normal_contact_rv is stored as contactList, so the field name does not match the
            // resource id.
            id = R.id.normal_contact_rv;
            RecyclerView contactList = (RecyclerView) d_2.D(id, rootView);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.socialRelationLayout;
            LinearLayoutCompat socialRelationLayout = (LinearLayoutCompat) d_2.D(id, rootView);
            if (socialRelationLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) d_2.D(id, rootView);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every id has been found. A
            // wrong root type is therefore reported only when all views exist.
            return new ContactFragmentBinding((ConstraintLayout) rootView, blackLayout, emptyLayout,
                    fansLayout, followLayout, friendsLayout, contactList, swipeRefresh);
        }
        // id holds the last id assigned before the break, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
