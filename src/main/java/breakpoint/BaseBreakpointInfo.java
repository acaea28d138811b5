package breakpoint;

/**
 * A listener's record of one download, by the task's id.
 */
public class BaseBreakpointInfo {
    public final int id;

    public BaseBreakpointInfo(int id) {
        this.id = id;
    }
}
