// Stand-in for androidx.camera (a renamed feature storage): only the members the fragments call.
package unnamed;

/** Where feature state is kept. */
public class Storage {
}
