// Stand-in for kotlin-reflect (TypeSubstitution, minified): only the members the fragments call.
package unnamed;

public class el3 {
}
