/*
 * Binds the fgm_bind_phone_number layout: four EditText boxes, a send area with two text views,
 * and a LinearLayout root. Callers use inflate, which feeds the new root into bind. bind looks up
 * each required id in order and either builds the binding or throws an exception naming the first
 * id it could not find. b() returns the root to whatever consumes the interface.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class FgmBindPhoneNumberBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText idFourNumberEt;

  @NonNull
  public final EditText idOneNumberEt;

  @NonNull
  public final RoundCornerConstraintLayout idSendLayout;

  @NonNull
  public final TextView idSendPhoneTv;

  @NonNull
  public final TextView idSendTv;

  @NonNull
  public final EditText idThreeNumberEt;

  @NonNull
  public final EditText idTwoNumberEt;

  /**
   * Parameters follow alphabetical order, so the four EditText boxes arrive as Four, One, Three,
   * Two rather than in counting order. All four share a type, so a misordered call still compiles
   * and silently swaps boxes.
   */
  public FgmBindPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText idFourNumberEt, @NonNull EditText idOneNumberEt,
      @NonNull RoundCornerConstraintLayout idSendLayout, @NonNull TextView idSendPhoneTv,
      @NonNull TextView idSendTv, @NonNull EditText idThreeNumberEt,
      @NonNull EditText idTwoNumberEt) {
    this.rootView = rootView;
    this.idFourNumberEt = idFourNumberEt;
    this.idOneNumberEt = idOneNumberEt;
    this.idSendLayout = idSendLayout;
    this.idSendPhoneTv = idSendPhoneTv;
    this.idSendTv = idSendTv;
    this.idThreeNumberEt = idThreeNumberEt;
    this.idTwoNumberEt = idTwoNumberEt;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FgmBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. Attaching the root to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.fgm_bind_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmBindPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine ids are required, including idTitleLayout and idback, which are looked up only to
    // confirm they exist. Example: if every id through idThreeNumberEt is found but idTitleLayout
    // is missing, idTwoNumberEt and idback are never searched, and the message names
    // idTitleLayout.
    missingId: {
      id = R.id.idFourNumberEt;
      EditText idFourNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (idFourNumberEt == null) {
        break missingId;
      }

      id = R.id.idOneNumberEt;
      EditText idOneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (idOneNumberEt == null) {
        break missingId;
      }

      id = R.id.idSendLayout;
      // The generic lookup takes its type from this variable, so if the id sits on a view of
      // another class, this line throws ClassCastException instead of breaking out.
      RoundCornerConstraintLayout idSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSendLayout == null) {
        break missingId;
      }

      id = R.id.idSendPhoneTv;
      TextView idSendPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (idSendPhoneTv == null) {
        break missingId;
      }

      id = R.id.idSendTv;
      TextView idSendTv = ViewBindings.findChildViewById(rootView, id);
      if (idSendTv == null) {
        break missingId;
      }

      id = R.id.idThreeNumberEt;
      EditText idThreeNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (idThreeNumberEt == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idTwoNumberEt;
      EditText idTwoNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (idTwoNumberEt == null) {
        break missingId;
      }

      id = R.id.idback;
      ImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout. The EditText arguments here
      // line up with the constructor's Four, One, Three, Two order.
      return new FgmBindPhoneNumberBinding((LinearLayout) rootView, idFourNumberEt, idOneNumberEt,
          idSendLayout, idSendPhoneTv, idSendTv, idThreeNumberEt, idTwoNumberEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
