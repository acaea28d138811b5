package s4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding interface as the bindings name it, b() for the root view: a ViewBinding whose
 * getRoot() is b().
 */
public interface a extends ViewBinding {
  View b();

  @Override
  default View getRoot() {
    return b();
  }
}
