// Stand-in for androidx.camera (a renamed feature configuration): only the members the fragments call.
package unnamed;

/** A feature configuration. */
public class Config {
}
