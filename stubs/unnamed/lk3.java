// Stand-in for kotlin-reflect (minified, KotlinType; Kotlin callers name it KotlinType): only the members the fragments call.
package unnamed;

public abstract class lk3 {
}
