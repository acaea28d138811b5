package textfont;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Material's TextAppearanceFontCallback under the name the text-appearance copy uses: told the
 * typeface when it is found (and whether at once), or the reason it could not be.
 */
public abstract class FontResultCallback extends TextAppearanceFontCallback {
}
