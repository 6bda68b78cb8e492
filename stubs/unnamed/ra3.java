// Stand-in for kotlin-reflect (minified, JavaTypeQualifiers): only the members the fragments call.
package unnamed;

public class ra3 {
}
