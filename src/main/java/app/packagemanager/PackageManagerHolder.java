package app.packagemanager;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/**
 * A utility singleton class to manage access to the {@link PackageManagerWrapper} reference.
 */
public final class PackageManagerHolder {

  /**
   * Eager singleton; its monitor also guards the lazy creation of the wrapper below.
   */
  public static final PackageManagerHolder INSTANCE = new PackageManagerHolder();
  public PackageManagerWrapper packageManagerWrapper = null;

  /**
   * Returns the {@link PackageManagerWrapper} object tied to the application context.
   */
  public static PackageManagerWrapper getPackageManagerWrapper(Context context) {
    PackageManagerHolder packageManagerHolder = INSTANCE;
    // Locking on INSTANCE makes concurrent first calls create only one wrapper. Once one exists,
    // later calls return it and ignore their context argument.
    synchronized (packageManagerHolder) {
      if (packageManagerHolder.packageManagerWrapper == null) {
        // The application context is preferred so the cached wrapper outlives the caller's
        // context. The given context is used only when it has none.
        Context applicationContext = context.getApplicationContext() != null
            ? context.getApplicationContext() : context;
        packageManagerHolder.packageManagerWrapper = new PackageManagerWrapper(applicationContext);
      }
      return packageManagerHolder.packageManagerWrapper;
    }
  }
}
