// Stand-in for Google Play services (a renamed OptionalModuleApi marker): only the members the fragments call.
package unnamed;

/** Marks a resource that is released when it is no longer needed. */
public interface DisposableResource {
}
