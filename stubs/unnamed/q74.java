// Stand-in for kotlin-reflect (Modality, minified): only the members the fragments call.
package unnamed;

public class q74 {
}
