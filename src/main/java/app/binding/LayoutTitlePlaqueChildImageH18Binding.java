/*
 * Binds a layout whose root is its only view, an AppCompatImageView. bind looks up no children and
 * only casts the view it receives. inflate creates layout_title_plaque_child_image_h18 and passes
 * it to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.calnonia.main.R;

public final class LayoutTitlePlaqueChildImageH18Binding implements ViewBinding {
    
    /**
     * The image view that is the whole layout; getRoot returns it.
     */
    public final AppCompatImageView m_Root;
    
    public LayoutTitlePlaqueChildImageH18Binding(AppCompatImageView m_rootView) {
        this.m_Root = m_rootView;
    }
    
    @Override
    
    public View getRoot() {
        return m_Root;
    }
    
    @NonNull
    public static LayoutTitlePlaqueChildImageH18Binding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView, before any
        // cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any view that is not an AppCompatImageView throws ClassCastException here.
        AppCompatImageView m_rootView = (AppCompatImageView) rootView;
        return new LayoutTitlePlaqueChildImageH18Binding(m_rootView);
    }
    
    @NonNull
    public static LayoutTitlePlaqueChildImageH18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LayoutTitlePlaqueChildImageH18Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.layout_title_plaque_child_image_h18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
