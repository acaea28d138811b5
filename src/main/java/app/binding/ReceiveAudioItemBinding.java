/*
 * Binds the receive_audio_item_layout layout and exposes its audio row, layered image view, play
 * tip icon, voice icon and duration text over a ConstraintLayout root. bind tests nine ids with
 * nested ifs rather than a labelled block. Each level sets id before its lookup, so when any test
 * fails control falls through to the throw with id naming that view. Five of the views are kept;
 * the barrier, guideline, text card and time text are checked only for presence.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class ReceiveAudioItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final LayerImageViewLayout layerImageViewLayout;

    @NonNull
    public final ImageView playTipImageView;

    @NonNull
    public final ImageView voiceImageView;

    @NonNull
    public final TextView voiceTimeView;

    /**
     * The parameter order differs from the field order: play tip, voice icon, audio layout, voice
     * time, root, then layered image view. Callers must match this order, because several
     * parameters share a type.
     */
    public ReceiveAudioItemBinding(@NonNull ImageView idPlayTipIv, @NonNull ImageView idVoiceIv, @NonNull LinearLayout idAudioLayout, @NonNull TextView idVoiceTimeTv, @NonNull ConstraintLayout rootView, @NonNull LayerImageViewLayout idLayerImageViewLayout) {
        this.rootView = rootView;
        this.audioLayout = idAudioLayout;
        this.layerImageViewLayout = idLayerImageViewLayout;
        this.playTipImageView = idPlayTipIv;
        this.voiceImageView = idVoiceIv;
        this.voiceTimeView = idVoiceTimeTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiveAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiveAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent only shapes the layout params of the returned root.
        View root = inflater.inflate(R.layout.receive_audio_item_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ReceiveAudioItemBinding bind(@NonNull View rootView) {
        // The barrier and guideline are only tested for non-null, and the casts do not change that
        // test.
        int id = R.id.bottom_barrier;
        if ((Barrier) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.idAudioLayout;
                LinearLayout idAudioLayout = ViewBindings.findChildViewById(rootView, id);
                if (idAudioLayout != null) {
                    id = R.id.idLayerImageViewLayout;
                    LayerImageViewLayout idLayerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
                    if (idLayerImageViewLayout != null) {
                        id = R.id.id_play_tip_iv;
                        ImageView id_play_tip_iv = ViewBindings.findChildViewById(rootView, id);
                        if (id_play_tip_iv != null) {

                            // Unlike the other ids, the play tip view uses an underscored id,
                            // id_play_tip_iv, but it is stored in playTipImageView all the same.
                            id = R.id.idVoiceIv;
                            ImageView idVoiceIv = ViewBindings.findChildViewById(rootView, id);
                            if (idVoiceIv != null) {
                                id = R.id.idVoiceTimeTv;
                                TextView idVoiceTimeTv = ViewBindings.findChildViewById(rootView, id);
                                if (idVoiceTimeTv != null) {
                                    // text_card and time_tv must be present but are not passed to
                                    // the constructor.
                                    id = R.id.text_card;
                                    RoundCornerConstraintLayout text_card = ViewBindings.findChildViewById(rootView, id);
                                    if (text_card != null) {
                                        id = R.id.time_tv;
                                        TextView time_tv = ViewBindings.findChildViewById(rootView, id);
                                        if (time_tv != null) {
                                            // Arguments follow the constructor's own order, and
                                            // the cast requires a ConstraintLayout root.
                                            return new ReceiveAudioItemBinding(id_play_tip_iv, idVoiceIv, idAudioLayout, idVoiceTimeTv, (ConstraintLayout) rootView, idLayerImageViewLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed test reaches here with id set to that view. For example, if the barrier and
        // guideline were found but idAudioLayout was not, the message ends with id/idAudioLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
