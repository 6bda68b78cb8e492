// Stand-in for kotlin-reflect (minified, a constant value holder): only the members the fragments call.
package unnamed;

public class pt1 {
    public static final pt1 x = new pt1();
}
