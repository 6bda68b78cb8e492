// Stand-in for kotlin-reflect (Kotlin descriptors, TypeCheckerState.SupertypesPolicy, renamed): only the members the fragments call.
package unnamed;

public class SupertypePolicy {
    public static final SupertypePolicy DEFAULT = new SupertypePolicy();
}
