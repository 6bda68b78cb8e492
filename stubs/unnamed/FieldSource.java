// Stand-in for kotlin-reflect (kotlin.reflect.KProperty as the JVM mapping sees it, renamed): only the members the fragments call.
package unnamed;

public interface FieldSource {
}
