// Stand-in for a renamed library component built from a dependency's provider: only the members the fragments call.
package unnamed;

public class DependentComponent {
    public final Object provider;

    public DependentComponent(Object provider) {
        this.provider = provider;
    }
}
