/*
 * Builds the birth-date dialog binding, which exposes a date picker and two text views as final
 * fields. Both inflate overloads end in bind. bind looks the three children up in a fixed order
 * and builds the binding once each is found. Otherwise it throws with the resource name of the
 * first id that was not found. b returns the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 * Binding for fgm_dialog_birth_calendar. datePicker comes from dp_datetimepicker_date, and errors
 * report the id names.
 */
public final class BirthCalendarDialogBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView idCancel;

  @NonNull
  public final TextView idDone;

  public BirthCalendarDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DatePicker datePicker, @NonNull final TextView idCancel,
      @NonNull final TextView idDone) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.idCancel = idCancel;
    this.idDone = idDone;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static BirthCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, but does not
    // attach the view. The view is added by hand just below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.fgm_dialog_birth_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthCalendarDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dp_datetimepicker_date;
      // The picker is bound from dp_datetimepicker_date. It is looked up first, so a layout
      // missing it reports that id even if the text views are also absent.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.idCancel;
      TextView idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.idDone;
      TextView idDone = ViewBindings.findChildViewById(rootView, id);
      if (idDone == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a ConstraintLayout. Another root type fails
      // here with ClassCastException, and only after all three children have been found.
      return new BirthCalendarDialogBinding((ConstraintLayout) rootView, datePicker, idCancel,
          idDone);
    }
    // This line is reached only through a break, so id holds the id that failed lookup.
    // getResourceName turns it into its full package:type/entry name. For example, a missing
    // idCancel yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
