// Stand-in for kotlin-reflect (minified, Annotations; Kotlin callers name it Annotations): only the members the fragments call.
package unnamed;

public interface hb {
}
