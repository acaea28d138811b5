/*
 * Sets a zero constant at class load, also creating and discarding an empty Locale.
 */
package reflect.visitor;

import java.util.Locale;

public abstract class RootLocaleDefaults {

    public final static int NONE;
    static {
        NONE = 0;
        new Locale("", "");
    }

}
