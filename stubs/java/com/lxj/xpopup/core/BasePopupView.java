// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the base of every popup. It
// inflates the subclass's layout once, calls onCreate, shows itself full-screen in a dialog (or,
// in view mode, in the activity's decor view) over a shadow, and dismisses on a touch outside the
// content or on back, as its PopupInfo allows. It is a LifecycleOwner: resumed while shown,
// stopped when dismissed, destroyed when it dismisses with isDestroyOnDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** Set once the popup has moved up out of the soft keyboard's way. */
    public boolean hasMoveUp = false;
    /** The window the popup shows in, when not in view mode. */
    public Dialog dialog;
    private View popupImplView;
    private boolean created = false;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Where the content sits in the full-screen popup. */
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    /** Whether the content spans the width when the subclass gives no width. */
    protected boolean fillsWidth() {
        return false;
    }

    /** The content's width in pixels (or MATCH_PARENT), or 0 for the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The content's height in pixels (or MATCH_PARENT), or 0 for the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The widest the content may be, or 0 for no limit; MATCH_PARENT spans the width. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Class names of the fragments that the popup adds to its activity, removed when it goes. */
    protected List<String> getInternalFragmentNames() {
        return new ArrayList<>();
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** Called once, when the content has been inflated, before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has shown. */
    protected void onShow() {
    }

    /** Called each time the popup has dismissed. */
    public void onDismiss() {
    }

    /** Back was pressed; true if the popup handled it itself, false to let it dismiss. */
    protected boolean onBackPressed() {
        return false;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) return this;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (!created) {
            created = true;
            inflateContent();
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) {
                dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setCancelable(false);
                dialog.setContentView(this);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.show();
        }
        doAfterShow();
        return this;
    }

    private void inflateContent() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ViewGroup.LayoutParams inflated = popupImplView.getLayoutParams();
        int width = getPopupWidth();
        if (width == 0) {
            if (getMaxWidth() == ViewGroup.LayoutParams.MATCH_PARENT || fillsWidth()) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                width = inflated != null ? inflated.width : ViewGroup.LayoutParams.WRAP_CONTENT;
                if (getMaxWidth() > 0 && (width > getMaxWidth() || width == ViewGroup.LayoutParams.MATCH_PARENT)) {
                    width = getMaxWidth();
                }
            }
        }
        int height = getPopupHeight();
        if (height == 0) height = inflated != null ? inflated.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(popupImplView, new FrameLayout.LayoutParams(width, height, getImplGravity()));
    }

    private void doAfterShow() {
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        focusAndProcessBackPress();
        if (popupInfo.autoOpenSoftInput || popupInfo.autoFocusEditText) {
            EditText editText = findEditText(popupImplView);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(editText);
            }
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    /** Takes focus, so that back reaches onKeyDown. */
    public void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        KeyboardUtils.hideSoftInput(this);
        popupStatus = PopupStatus.Dismiss;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isViewMode) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
        } else if (dialog != null) {
            dialog.dismiss();
        }
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Ends the popup: its lifecycle is destroyed and its fragments are removed. */
    public void destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        Activity activity = findActivity(getContext());
        if (activity instanceof FragmentActivity && !activity.isDestroyed()) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            List<String> names = getInternalFragmentNames();
            for (Fragment fragment : manager.getFragments()) {
                if (names.contains(fragment.getClass().getSimpleName())) {
                    manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
        dialog = null;
    }

    /** The window the popup shows in. */
    public Window getHostWindow() {
        if (dialog != null && (popupInfo == null || !popupInfo.isViewMode)) return dialog.getWindow();
        Activity activity = findActivity(getContext());
        return activity != null ? activity.getWindow() : null;
    }

    /** The decor view of the activity the popup shows over. */
    public View getWindowDecorView() {
        Activity activity = findActivity(getContext());
        return activity != null ? activity.getWindow().getDecorView() : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && popupInfo != null) {
            if (popupInfo.isDismissOnBackPressed && !onBackPressed()) dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            Rect content = new Rect();
            if (popupImplView != null) popupImplView.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
