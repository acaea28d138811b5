package text.appearance;

/** What a loaded typeface is handed to (Material's CancelableFontCallback.ApplyFont). */
public interface TypefaceApplier {
}
