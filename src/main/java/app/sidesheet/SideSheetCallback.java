package app.sidesheet;

/** What follows a side sheet's state and slide (the dialog that closes with its sheet). */
public interface SideSheetCallback {
}
