// Stand-in for Google Play services basement (GmsClientSupervisor connection config, renamed): only the members the fragments call.
package unnamed;

/** Identifies one service binding. */
public final class ConnectionKey {
}
