// Stand-in for a renamed library type that DispatchAdapter names (media3 Player.Listener); only the members it calls.
package unnamed;

public interface Listener {
}
