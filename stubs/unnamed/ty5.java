// Stand-in for kotlin-reflect (minified, the owner of a predefined-signature builder lambda): only the members the fragments call.
package unnamed;

public class ty5 {
}
