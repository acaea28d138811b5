/*
 * Holds a side sheet dialog as a SideSheetCallback and declares nothing beyond its constructor.
 */
package app.sidesheet;

import com.google.android.material.sidesheet.SideSheetDialog;

public final class SideSheetDialogListener implements SideSheetCallback {
    public final SideSheetDialog dialog;

    public SideSheetDialogListener(SideSheetDialog dialog) {
        this.dialog = dialog;
    }
}
