/*
 * Binds the fgm_contact layout. bind checks 24 child ids in a fixed order and keeps seven of the
 * views it finds, plus the ConstraintLayout root, in final fields. The remaining views must exist
 * but are not stored. Both inflate overloads route through bind. The first id that resolves to
 * null ends the lookups and produces a NullPointerException naming that id.
 */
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

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContactFragmentBinding implements s4.a {
    public final ConstraintLayout rootView;

    public final LinearLayout blackLayout;

    /**
     * contactList holds the view with id normal_contact_rv, so the field name does not follow the
     * id.
     */
    public final RecyclerView contactList;

    public final ConstraintLayout emptyLayout;

    public final LinearLayout fansLayout;

    public final LinearLayout followLayout;

    public final LinearLayout friendsLayout;

    /**
     * swipeRefresh holds the SmartRefreshLayout with id swipe_refresh.
     */
    public final SmartRefreshLayout swipeRefresh;

    /**
     * Parameter order differs from field order: emptyLayout comes second and contactList second to
     * last. Calls must follow this signature, not the field list.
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
        // Inflating with parent and false gives the root layout parameters generated by parent
        // without attaching it. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fgm_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.blackLayout;
            LinearLayout blackLayout = ViewBindings.findChildViewById(rootView, id);
            if (blackLayout == null) {
                break missingId;
            }

            // empty_iv, empty_tv, header_layout, the Iv, PointLayout and PointTv views of each
            // group, id_title and socialRelationLayout are only checked for presence. None of them
            // is stored, but any one of them missing still aborts bind.
            id = R.id.empty_iv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.fansLayout;
            LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
            if (fansLayout == null) {
                break missingId;
            }

            id = R.id.followLayout;
            LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.friendsLayout;
            LinearLayout friendsLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendsLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The Black, Fans, Follow and Friend groups are each checked as Iv, then PointLayout,
            // then PointTv. A missing view in an earlier group is therefore reported before any
            // missing view in a later one.
            id = R.id.idBlackIv;
            ImageView idBlackIv = ViewBindings.findChildViewById(rootView, id);
            if (idBlackIv == null) {
                break missingId;
            }

            // The lookup result is cast to the assigned type. A view of another class under this
            // id throws ClassCastException here instead of taking the missing-id path.
            id = R.id.idBlackPointLayout;
            RoundCornerConstraintLayout idBlackPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (idBlackPointLayout == null) {
                break missingId;
            }

            id = R.id.idBlackPointTv;
            TextView idBlackPointTv = ViewBindings.findChildViewById(rootView, id);
            if (idBlackPointTv == null) {
                break missingId;
            }

            id = R.id.idFansIv;
            ImageView idFansIv = ViewBindings.findChildViewById(rootView, id);
            if (idFansIv == null) {
                break missingId;
            }

            id = R.id.idFansPointLayout;
            RoundCornerConstraintLayout idFansPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (idFansPointLayout == null) {
                break missingId;
            }

            id = R.id.idFansPointTv;
            TextView idFansPointTv = ViewBindings.findChildViewById(rootView, id);
            if (idFansPointTv == null) {
                break missingId;
            }

            id = R.id.idFollowIv;
            ImageView idFollowIv = ViewBindings.findChildViewById(rootView, id);
            if (idFollowIv == null) {
                break missingId;
            }

            id = R.id.idFollowPointLayout;
            RoundCornerConstraintLayout idFollowPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (idFollowPointLayout == null) {
                break missingId;
            }

            id = R.id.idFollowPointTv;
            TextView idFollowPointTv = ViewBindings.findChildViewById(rootView, id);
            if (idFollowPointTv == null) {
                break missingId;
            }

            id = R.id.idFriendIv;
            ImageView idFriendIv = ViewBindings.findChildViewById(rootView, id);
            if (idFriendIv == null) {
                break missingId;
            }

            id = R.id.idFriendPointLayout;
            RoundCornerConstraintLayout idFriendPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (idFriendPointLayout == null) {
                break missingId;
            }

            id = R.id.idFriendPointTv;
            TextView idFriendPointTv = ViewBindings.findChildViewById(rootView, id);
            if (idFriendPointTv == null) {
                break missingId;
            }

            id = R.id.id_title;
            TextView idTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTitle == null) {
                break missingId;
            }

            // The view with id normal_contact_rv becomes the contactList field.
            id = R.id.normal_contact_rv;
            RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.socialRelationLayout;
            LinearLayoutCompat socialRelationLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialRelationLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root cast runs only after all 24 lookups succeed, and it throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ContactFragmentBinding((ConstraintLayout) rootView, blackLayout, emptyLayout,
                    fansLayout, followLayout, friendsLayout, contactList, swipeRefresh);
        }
        // id names the first failed lookup. For example, if idFansPointTv is absent, the message
        // carries its resource name, and the lookups from idFollowIv onward are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
