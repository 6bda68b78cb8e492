// Stand-in for kotlin-reflect (DescriptorVisibility, minified): only the members the fragments call.
package unnamed;

public class lh1 {
}
