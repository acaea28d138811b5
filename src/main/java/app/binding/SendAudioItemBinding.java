/*
 * Inflates the send_audio_item_layout layout and keeps its ConstraintLayout root and six of its
 * child views in final fields. Both inflate overloads end in bind, which checks nine ids in a
 * fixed order and only builds the binding when all are found. The first missing id is turned into
 * its resource name and reported in a NullPointerException, so a built binding never holds a null
 * view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class SendAudioItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field declaration order. bind passes the error ImageView, the
     * voice ImageView, the audio LinearLayout, the voice-time TextView, the root, the layered
     * image view and the text card in exactly this sequence. Both ImageViews share a type, so
     * swapping them here or in bind would still compile while binding the wrong views.
     */
    public SendAudioItemBinding(ImageView errorTipIv, ImageView idVoiceIv, LinearLayout linearLayout, TextView idVoiceTimeTv, ConstraintLayout constraintLayout, LayerImageViewLayout layerImageViewLayout, RoundCornerConstraintLayout roundCornerConstraintLayout) {
        rootView = constraintLayout;
        audioLayout = linearLayout;

        this.errorTipIv = errorTipIv;
        this.layerImageViewLayout = layerImageViewLayout;

        voiceIv = idVoiceIv;
        voiceTimeTv = idVoiceTimeTv;
        textCard = roundCornerConstraintLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
    @NonNull
    public static SendAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return SendAudioItemBinding.inflate(inflater, null, false);
    }
    public final LinearLayout audioLayout;
    @NonNull
    public static SendAudioItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done on the next lines instead, so bind receives
        // the inflated root itself either way, and a null parent with attachToParent true makes
        // addView fail.
        View root = inflater.inflate(R.layout.send_audio_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public final ImageView voiceIv;
    public final TextView voiceTimeTv;
    public final RoundCornerConstraintLayout textCard;
    public final ImageView errorTipIv;
    public final LayerImageViewLayout layerImageViewLayout;
    @NonNull
    public static SendAudioItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still holds that view's id; if bottom_barrier and guideline are found but idAudioLayout
        // is not, the message names idAudioLayout.
        missingId: {
            // bottom_barrier, guideline and time_tv are looked up only as presence checks: if one
            // is absent binding fails, but none of them is passed to the constructor or kept in a
            // field.
            id = R.id.bottom_barrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.idAudioLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.id_error_tip_iv;
            ImageView errorTipIv = ViewBindings.findChildViewById(rootView, id);
            if (errorTipIv == null) {
                break missingId;
            }

            id = R.id.idLayerImageViewLayout;
            LayerImageViewLayout layerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (layerImageViewLayout == null) {
                break missingId;
            }

            id = R.id.idVoiceIv;
            ImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
            if (voiceIv == null) {
                break missingId;
            }

            id = R.id.idVoiceTimeTv;
            TextView voiceTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceTimeTv == null) {
                break missingId;
            }

            id = R.id.text_card;
            RoundCornerConstraintLayout textCard = ViewBindings.findChildViewById(rootView, id);
            if (textCard == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // The bound root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SendAudioItemBinding(errorTipIv, voiceIv, linearLayout, voiceTimeTv, (ConstraintLayout) rootView, layerImageViewLayout, textCard);
        }
        // getResourceName yields the full resource name of the id, which makes the message
        // readable instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
