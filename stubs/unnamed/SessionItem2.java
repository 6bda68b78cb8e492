// Stand-in for a renamed library type that DispatchAdapter names (media3 session ControllerInfo); only the members it calls.
package unnamed;

public class SessionItem2 {
}
