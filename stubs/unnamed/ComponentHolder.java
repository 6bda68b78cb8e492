// Stand-in for a renamed library holder of a component: only the members the fragments call.
package unnamed;

public class ComponentHolder {
    public final SourceComponent component;
    public final int kind;

    public ComponentHolder(SourceComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
