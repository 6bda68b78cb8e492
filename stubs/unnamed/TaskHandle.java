// Stand-in for a renamed library interface (a task handle): only the members the fragments call.
package unnamed;

public interface TaskHandle {
}
