// Stand-in for kotlin-reflect (a renamed nullability kind): only the members the fragments call.
package unnamed;

public enum NullabilityKind {
    NULL
}
