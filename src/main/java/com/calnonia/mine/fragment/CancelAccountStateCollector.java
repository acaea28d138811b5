/*
 * Renders the agreement state of the account-cancellation screen. Each emitted CancelAccountState
 * switches the contract checkbox icon and restyles the wantCancelTv button. When the contract is
 * not selected, the button gets the disabled-color background and color_text_5 text. When it is
 * selected, it gets the light primary background and primary text.
 */
package com.calnonia.mine.fragment;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.binding.CancelAccountBinding;

import com.calnonia.main.R;
import com.vallelia.common.base.AppBaseExtendKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Cancel Account
 */
public final class CancelAccountStateCollector implements FlowCollector {

    public final CancelAccountFragment fragment;

    public CancelAccountStateCollector(CancelAccountFragment f) {
        this.fragment = f;
    }

    @Override
    public Object emit(Object obj, Continuation cont) {
        CancelAccountFragment.CancelAccountState it = (CancelAccountFragment.CancelAccountState) obj;
        // A null emission is treated as a state with the contract unselected, so the button shows
        // as disabled.
        if (it == null) {
            it = new CancelAccountFragment.CancelAccountState(false);
        }

        boolean bool = it.getSelectContract();
        if (!bool) {
            ((CancelAccountBinding) fragment.getViewBinding()).contractCheckIv.setImageResource(com.vallelia.common.R.drawable.icon_choose_normal);
            View view = ((CancelAccountBinding) fragment.getViewBinding()).wantCancelTv;
            // 24 dp is converted to whole pixels, then widened to a float corner radius for the
            // rounded background.
            float radius = AppBaseExtendKt.dpToPxInt(24);
            int color = fragment.getResources().getColor(R.color.color_primary_btn_disabled);
            // 圆角矩形背景
            GradientDrawable drawable = new GradientDrawable();
            // A new GradientDrawable is built on each emission rather than changing the view's
            // existing background.
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setCornerRadius(radius);
            view.setBackground(drawable);
            ((CancelAccountBinding) fragment.getViewBinding()).wantCancelTv.setTextColor(fragment.getResources().getColor(com.vallelia.common.R.color.color_text_5));
        } else {
            ((CancelAccountBinding) fragment.getViewBinding()).contractCheckIv.setImageResource(com.vallelia.common.R.drawable.ic_choose);
            View view1 = ((CancelAccountBinding) fragment.getViewBinding()).wantCancelTv;
            float radius1 = AppBaseExtendKt.dpToPxInt(24);
            // This branch uses the same shape and radius as the unselected branch; only the fill
            // and text colors differ.
            int color1 = fragment.getResources().getColor(R.color.color_primary_light_default);
            // 圆角矩形背景
            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setShape(GradientDrawable.RECTANGLE);
            drawable1.setColor(color1);
            drawable1.setCornerRadius(radius1);
            view1.setBackground(drawable1);
            ((CancelAccountBinding) fragment.getViewBinding()).wantCancelTv.setTextColor(fragment.getResources().getColor(R.color.color_primary));
        }
        // Returns Unit.INSTANCE directly, so each value is handled without suspending.
        return Unit.INSTANCE;
    }
}
