// Stand-in for a renamed library type that DispatchAdapter names (media3 session); only the members it calls.
package unnamed;

public class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
