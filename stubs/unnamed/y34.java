// Stand-in for kotlin-reflect (minified, MemberScope.Empty): only the members the fragments call.
package unnamed;

public final class y34 implements z34 {
    public static final y34 b = new y34();

    private y34() {
    }
}
