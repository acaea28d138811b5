/*
 * Binds item_recharge_product to typed fields. Its root is a ConstraintLayout and its children are
 * plain ImageView and TextView widgets. The inflate overloads feed the new root to bind, which
 * checks seven IDs in order and keeps four of them. The first missing ID aborts bind with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 * Binding for item_recharge_product. ivBgProductSelected holds the view with ID
 * iv_bg_product_selected, not the one with iv_bg_product.
 */
public final class RechargeProductBinding implements s4.a {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivBgProductSelected;
    /**
     * coin holds tv_product_coin and money holds tv_product_money; these field names drop the ID
     * prefix, while tvProductGiveCoin keeps it.
     */
    @NonNull
    public final TextView coin;
    @NonNull
    public final TextView tvProductGiveCoin;
    @NonNull
    public final TextView money;

    /**
     * Stores the four child views and the root without checks. Three of the parameters are
     * TextView, so their order must match the fields or texts will be swapped.
     */
    public RechargeProductBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBgProductSelected,
                                   @NonNull TextView coin, @NonNull TextView tvProductGiveCoin, @NonNull TextView money) {
        this.root = root;
        this.ivBgProductSelected = ivBgProductSelected;
        this.coin = coin;
        this.tvProductGiveCoin = tvProductGiveCoin;
        this.money = money;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the ConstraintLayout root, which is the only route to the views bind checked but
        // did not store.
        return root;
    }

    @NonNull
    public static RechargeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the result is the item root that bind casts. The parent only
        // supplies LayoutParams, and the addView below throws when attaching is requested with a
        // null parent.
        View root = inflater.inflate(R.layout.item_recharge_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeProductBinding bind(@NonNull View rootView) {
        int id;
        // Each ID goes into id before its lookup, so a break leaves id naming the first absent
        // view; for example, a layout missing iv_bg_product fails there, after
        // iv_bg_buttom_product was found.
        missingId: {
            id = R.id.iv_bg_buttom_product;
            // iv_bg_buttom_product, iv_bg_product and iv_product_coin are required for bind to
            // succeed but are not passed on, so callers reach them only by searching from b().
            ImageView ivBgButtomProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivBgButtomProduct == null) {
                break missingId;
            }

            id = R.id.iv_bg_product;
            ImageView ivBgProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivBgProduct == null) {
                break missingId;
            }

            id = R.id.iv_bg_product_selected;
            ImageView ivBgProductSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivBgProductSelected == null) {
                break missingId;
            }

            id = R.id.iv_product_coin;
            ImageView ivProductCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivProductCoin == null) {
                break missingId;
            }

            id = R.id.tv_product_coin;
            TextView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.tv_product_give_coin;
            TextView tvProductGiveCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvProductGiveCoin == null) {
                break missingId;
            }

            id = R.id.tv_product_money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout and throws ClassCastException for any other
            // root type.
            return new RechargeProductBinding((ConstraintLayout) rootView, ivBgProductSelected, coin, tvProductGiveCoin, money);
        }
        // Only a break reaches this point; the message names the resource of the first ID that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
