// Stand-in for a renamed library type that DispatchAdapter names (media3); only the members it calls.
package unnamed;

public class ErrorEvent {
    public final int type;
    public final Throwable error;
    public final int code;

    public ErrorEvent(int type, Throwable error, int code) {
        this.type = type;
        this.error = error;
        this.code = code;
    }
}
