// Stand-in for datatransport cct (LogEvent, renamed): only the members the fragments call.
package unnamed;

/** Base of a log event. */
public abstract class LogEventBase {
}
