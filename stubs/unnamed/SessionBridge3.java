// Stand-in for a renamed library type that DispatchAdapter names (media3 session); only the members it calls.
package unnamed;

public final class SessionBridge3 {
    private SessionBridge3() {
    }

    public static void sendResultWhenReady(MediaSessionHolder session, SessionItem2 controller, int seq, SessionResult result) {
    }
}
