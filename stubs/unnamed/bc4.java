// Stand-in for kotlin-reflect (minified, org.jetbrains.kotlin.name.Name; Kotlin callers name it Name): only the members the fragments call.
package unnamed;

public class bc4 {
}
