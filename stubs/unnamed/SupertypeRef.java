// Stand-in for kotlin-reflect (KotlinType as a supertype, renamed): only the members the fragments call.
package unnamed;

public interface SupertypeRef {
    NodeConstructor typeConstructor();
}
