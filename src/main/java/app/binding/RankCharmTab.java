/*
 * Binds a layout whose root is itself a single text view used as a rank tab. inflate builds
 * layout_rank_charm_tab and passes the result to bind. bind does no child lookup: it casts the
 * root and uses it for both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calnonia.main.R;

public final class RankCharmTab implements s4.a {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * This is always the same object as rootView, so changing either one changes the other.
   */
  @NonNull
  public final AppCompatTextView text;

  public RankCharmTab(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static RankCharmTab inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankCharmTab inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_rank_charm_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankCharmTab bind(@NonNull View rootView) {
    // Unlike the id-based bindings, there is no lookup to report, so a null root is rejected up
    // front with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view itself.
    AppCompatTextView text = (AppCompatTextView) rootView;

    // A root that is not an AppCompatTextView fails at the cast above with ClassCastException.
    return new RankCharmTab(text, text);
  }
}
