// Stand-in for React Native (a minified event emitter of the old Fabric renderer): only the members the fragments call.
package unnamed;

/** The emitter that pointer events are sent through; d is the id the events are started with. */
public class zs4 {
    public int d;
}
