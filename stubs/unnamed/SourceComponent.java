// Stand-in for a renamed library component: only the members the fragments call.
package unnamed;

public class SourceComponent {
}
