// Stand-in for kotlin-reflect (minified, a Kotlin name / FqName): only the members the fragments call.
package unnamed;

public class bf2 {
}
