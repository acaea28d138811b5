package app.widget.loading;

/**
 * The spinning ring's state: its trims (fractions of the circle), rotation, stroke and colours,
 * with the values saved at the start of each pass.
 */
public final class RingState {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float savedStartTrim;
    public float savedEndTrim;
    public float savedRotation;
    /** Stroke width and the ring's radius, in pixels. */
    public float width = 5f;
    public float radius = 20f;
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int color = 0xFF000000;
}
