// Stand-in for a renamed library empty settings source: only the members the fragments call.
package unnamed;

public class EmptySettings {
}
