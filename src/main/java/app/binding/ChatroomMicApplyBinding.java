/*
 * Inflates the layout_chatroom_mic_apply views directly into a caller-supplied parent and binds to
 * them, with the parent itself serving as root. bind requires five children: bgView, dotView,
 * iconView, textView and waveSvgaView. It keeps three of them plus the root and throws with the
 * resource name of the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatroomMicApplyBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate this is the parent passed in, not a view
     * from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final View dotView;

    @NonNull
    public final SVGAImageView waveSvgaView;

    public ChatroomMicApplyBinding(@NonNull View rootView, @NonNull View bgView,
            @NonNull View dotView, @NonNull SVGAImageView waveSvgaView) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.dotView = dotView;
        this.waveSvgaView = waveSvgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatroomMicApplyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks null even though the parameter is annotated, and fails with the parameter name as
        // the message instead of failing later inside the inflater or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated content to parent
        // and returns parent, so bind below searches parent's children.
        inflater.inflate(R.layout.layout_chatroom_mic_apply, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatroomMicApplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.dotView;
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            // iconView and textView must exist but are not stored.
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.waveSvgaView;
            SVGAImageView waveSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (waveSvgaView == null) {
                break missingId;
            }

            // There is no cast, so rootView can be a container of any type.
            return new ChatroomMicApplyBinding(rootView, bgView, dotView, waveSvgaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
