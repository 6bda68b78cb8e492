// Stand-in for AndroidX emoji2 (a view helper, minified): only the members the fragments call.
package unnamed;

public class cc6 {
    public void c() {
    }
}
