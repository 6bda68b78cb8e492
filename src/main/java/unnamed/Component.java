/*
 * Immutable description of a registrable component: the interfaces it provides, its dependencies,
 * its scope and type numbers, its factory, and a third interface set. forInterface and forClass
 * start builders. createWithFactory skips the builder and makes a finished component around an
 * existing instance, with no dependencies and scope and type set to 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final String name;
    public final Set provided;
    public final Set dependencies;
    public final int scope;
    public final int componentType;
    public final mv0 factory;
    public final Set exposedInterfaces;

    public Component(String str, Set set, Set set2, int i, int i2, mv0 componentFactory, Set set3) {
        this.name = str;
        // unmodifiableSet wraps rather than copies, so later changes to a passed set still show
        // through. createWithFactory passes fresh HashSet copies for provided and dependencies.
        this.provided = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.scope = i;
        this.componentType = i2;
        this.factory = componentFactory;
        this.exposedInterfaces = Collections.unmodifiableSet(set3);
    }

    public static vu0 forInterface(i25 key) {
        // extraKeys is empty, so the null-check loop and addAll add nothing. The builder ends up
        // providing only key, with scope and type 0 and empty sets e and f.
        i25[] extraKeys = new i25[0];
        vu0 builder = new vu0();
        builder.a = null;
        HashSet hashSet = new HashSet<>();
        builder.d = hashSet;
        builder.e = new HashSet<>();
        builder.b = 0;
        builder.c = 0;
        builder.f = new HashSet<>();
        hashSet.add(key);
        for (i25 extraKey : extraKeys) {
            lu8.a("Null interface", extraKey);
        }
        Collections.addAll((HashSet) builder.d, extraKeys);
        return builder;
    }

    public static vu0 forClass(Class cls) {
        return new vu0(cls, new Class[0]);
    }

    public static Component createWithFactory(Object instance, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet<>();
        HashSet hashSet2 = new HashSet<>();
        HashSet hashSet3 = new HashSet<>();
        // Provides cls plus every extra class, and lu8.a rejects a null among the extras.
        hashSet.add(i25.a(cls));
        for (Class cls2 : clsArr) {
            lu8.a("Null interface", cls2);
            hashSet.add(i25.a(cls2));
        }
        uu0 factory = new uu0(instance);
        return new Component(null, new HashSet<>(hashSet), new HashSet<>(hashSet2), 0, 0, factory, hashSet3);
    }

    @Override
    public final String toString() {
        // A component that provides A with no dependencies prints as Component<[A]>{0, type=0,
        // deps=[]}.
        return "Component<" + Arrays.toString(this.provided.toArray()) + ">{" + this.scope + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
