// Stand-in for kotlin-reflect (a renamed expression node): only the members the fragments call.
package unnamed;

public interface ExpressionNode {
}
