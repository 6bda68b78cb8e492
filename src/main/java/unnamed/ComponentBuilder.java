/*
 * Collects the description of a component (the interfaces it provides, the dependencies it
 * requires, two integer bounds, a factory and registrations) and turns it into a Component. The
 * constructor fills the provided set first. That order matters because addDependency checks each
 * dependency against it. build refuses to run until factory has been set.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashSet;

public final class ComponentBuilder {
    public Object factory;

    public String name;
    public Object provides;
    public Serializable requirements;
    public int minimum;
    public int maximum;
    public Serializable registrations;

    /**
     * The main class and each extra interface become keys in one set, so duplicates collapse. Each
     * extra interface is checked for null before its key is added.
     */
    public ComponentBuilder(Class<?> cls, Class<?>[] clsArr) {
        this.name = null;
        HashSet provided = new HashSet();
        this.provides = provided;
        this.requirements = new HashSet();
        this.minimum = 0;
        this.maximum = 0;
        this.registrations = new HashSet();
        provided.add(InterfaceKey.of(cls));
        for (Class<?> cls2 : clsArr) {
            Preconditions2.checkNotNull("Null interface", cls2);
            ((HashSet) this.provides).add(InterfaceKey.of(cls2));
        }
    }

    /**
     * Compares the dependency's key against the provided set, so a component can never require an
     * interface it provides itself. A duplicate dependency collapses in the requirement set.
     */
    public void addDependency(Dependency dependency) {
        InterfaceKey interfaceKey = dependency.key;
        if (((HashSet) this.provides).contains(interfaceKey)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        ((HashSet) this.requirements).add(dependency);
    }

    public Component build() {
        if ((ComponentFactory) this.factory != null) {
            // provides and requirements are copied into new sets, so later changes to the builder
            // do not reach the built component. registrations is handed over as the same set.
            return new Component(this.name, new HashSet<>((HashSet) this.provides), new HashSet<>((HashSet) this.requirements), this.minimum, this.maximum, (ComponentFactory) this.factory, (HashSet) this.registrations);
        }
        throw new IllegalStateException("Missing required property: factory.");
    }

    public ComponentBuilder() {}
}
