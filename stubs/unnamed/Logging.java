// Stand-in for protobuf-javalite (a renamed static holder that the fragment reads only to have it initialised): only the members the fragments call.
package unnamed;

public final class Logging {
    public static final Logger logger = new Logger();

    private Logging() {}
}
