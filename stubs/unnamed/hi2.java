// Stand-in for kotlin-reflect (minified, a callable that owns value parameters; Kotlin callers name it CallableOwner): only the members the fragments call.
package unnamed;

public interface hi2 extends w70 {
}
