// Stand-in for a renamed library type that DispatchAdapter names (media3 session); only the members it calls.
package unnamed;

public interface CombinedContext2 {
    void runWithPlayer(MediaController player, SessionItem2 controller);
}
