// Stand-in for androidx.camera (a renamed resolved feature state): only the members the fragments call.
package unnamed;

/** A resolved feature state. */
public class State {
}
