/*
 * Binds the level-up popup layout, popup_level_up, whose root is a ConstraintLayout holding an
 * SVGAImageView. bind makes one lookup and throws with its resource name if the view is absent.
 * inflate creates the tree and hands it to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupLevelUpBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    /**
     * SVGA animation view found under R.id.idSVGAImageView; the id and field names differ.
     */
    public final SVGAImageView svgaImageView;
    
    public PopupLevelUpBinding(ConstraintLayout rootView, SVGAImageView svgaImageView) {
        this.rootView = rootView;
        this.svgaImageView = svgaImageView;
    }
    
    @Override
    
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PopupLevelUpBinding bind(@NonNull View rootView) {
        int id;
        // The only step sets id to R.id.idSVGAImageView, so a failure here can only name that id.
        missingId:
        {
            id = R.id.idSVGAImageView;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }
            
            // The root cast happens after the lookup, so a missing animation view is reported
            // before a wrong root type.
            return new PopupLevelUpBinding((ConstraintLayout) rootView, svgaImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static PopupLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PopupLevelUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachToParent decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.popup_level_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
