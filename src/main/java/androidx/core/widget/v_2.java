package androidx.core.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * The app's static helpers that the shrinker moved into this package.
 */
public final class v_2 {

    private v_2() {
    }

    /**
     * Whether the app holds the permission.
     */
    public static boolean D(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The theme's value for attr, or null when the theme does not set it.
     */
    public static TypedValue F(int attr, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * Unzips a gzip-compressed frame body.
     */
    public static byte[] Q(byte[] compressed) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(compressed.length * 4);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /**
     * The default locale of the process.
     */
    public static Locale y() {
        return Locale.getDefault();
    }
}
