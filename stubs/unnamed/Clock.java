// Stand-in for androidx.camera (a renamed clock): only the members the fragments call.
package unnamed;

/** A time source. */
public class Clock {
}
