// Stand-in for protobuf-javalite (a renamed holder class that the fragment reads only to have it initialised): only the members the fragments call.
package unnamed;

/** The value of Logging.logger. */
public final class Logger {
}
