// Stand-in for a renamed library exception with a message and a code: only the members the fragments call.
package unnamed;

public class km extends RuntimeException {
    public final int code;

    public km(String message, int code, byte unused) {
        super(message);
        this.code = code;
    }
}
