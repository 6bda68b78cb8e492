// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.incremental.components.NoLookupLocation, renamed): only the members the fragments call.
package unnamed;

public enum NoLookupLocation {
    FOR_NON_TRACKED_SCOPE
}
